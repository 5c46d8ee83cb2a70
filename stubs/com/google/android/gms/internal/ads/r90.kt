// Stand-in for Google Mobile Ads internals (ads stand-in): a shrinker-merged class made with its kind; it holds it.
package com.google.android.gms.internal.ads

class r90(@JvmField val a: Int)
