// Stand-in for Google Mobile Ads internals (ads stand-in): the SDK's optional: a holds the value, c is the absent one.
package com.google.android.gms.internal.ads

class ca1<T>(@JvmField val a: T?) {
    companion object {
        @JvmField
        val c = ca1<Any?>(null)
    }
}
