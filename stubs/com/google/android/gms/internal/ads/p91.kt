// Stand-in for Google Mobile Ads internals (ads stand-in): a holder of a list and a flag.
package com.google.android.gms.internal.ads

class p91(@JvmField val a: List<Any?>, @JvmField val b: Boolean)
