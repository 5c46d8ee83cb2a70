// Stand-in for Google Mobile Ads internals (ads stand-in): a shrinker-merged runnable (target, kind). The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

class je0(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {}
}
