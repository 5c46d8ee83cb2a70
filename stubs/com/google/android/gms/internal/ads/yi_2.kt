// Stand-in for Google Mobile Ads internals (ads stand-in): a flag that holds its value; k() returns it. c is the flag for the SDK's future listeners, off in the stand-in.
package com.google.android.gms.internal.ads

class yi_2(private val value: Any?) {
    fun k(): Any? = value

    companion object {
        @JvmField
        val c = yi_2(false)
    }
}
