// Stand-in for Google Mobile Ads internals (ads stand-in): a future listener that holds its input and its callback. The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture

class g91(@JvmField val a: ListenableFuture<*>, @JvmField val b: o91) : Runnable {
    override fun run() {}
}
