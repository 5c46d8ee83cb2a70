// Stand-in for Google Mobile Ads internals (ads stand-in): zzf gives a signal request's retry category; the stand-in has none (0).
package com.google.android.gms.ads.nonagon.signalgeneration

import com.google.android.gms.internal.ads.mx0

object zzv {
    @JvmStatic
    fun zzf(request: mx0): Int = 0
}
