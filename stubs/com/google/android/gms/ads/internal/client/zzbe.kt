// Stand-in for Google Mobile Ads internals (ads stand-in): zzc() gives the flag reader, whose a(flag) answers each flag's default value.
package com.google.android.gms.ads.internal.client

import com.google.android.gms.internal.ads.oh_2

class zzbe private constructor() {
    fun a(flag: oh_2): Any? = flag.a

    companion object {
        private val reader = zzbe()

        @JvmStatic
        fun zzc(): zzbe = reader
    }
}
