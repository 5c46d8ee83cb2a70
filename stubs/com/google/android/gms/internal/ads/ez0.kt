// Stand-in for Google Mobile Ads internals (ads stand-in): a future callback that holds the failure callback it reports to.
package com.google.android.gms.internal.ads

class ez0(@JvmField val a: bz0) : aa1
