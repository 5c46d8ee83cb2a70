// Stand-in for Google Mobile Ads internals (ads stand-in): a future listener that holds its input and its fallback. The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture

class h91(@JvmField val a: ListenableFuture<*>, @JvmField val b: m41) : Runnable {
    override fun run() {}
}
