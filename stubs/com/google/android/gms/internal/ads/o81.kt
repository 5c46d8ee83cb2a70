// Stand-in for Google Mobile Ads internals (ads stand-in): a catching-future listener that holds its input, the exception type it catches and its fallback. The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture

class o81(
    @JvmField val a: ListenableFuture<*>,
    @JvmField val b: Class<*>,
    @JvmField val c: m41,
) : Runnable {
    override fun run() {}
}
