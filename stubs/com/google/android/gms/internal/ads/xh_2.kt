// Stand-in for Google Mobile Ads internals (ads stand-in): the flag definitions; i2 gates the timing bundle, off by default.
package com.google.android.gms.internal.ads

object xh_2 {
    @JvmField
    val i2 = oh_2(false)
}
