// Stand-in for Google Mobile Ads internals (ads stand-in): a wrapper that holds its delegate provider.
package com.google.android.gms.internal.ads

class z61(@JvmField val a: d71)
