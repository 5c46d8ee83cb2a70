// Stand-in for Google Mobile Ads internals (ads stand-in): a class of statics; l is its shared instance.
package com.google.android.gms.internal.ads

class i91 private constructor() {
    companion object {
        @JvmField
        val l = i91()
    }
}
