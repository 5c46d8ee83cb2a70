// Stand-in for Google Mobile Ads internals (ads stand-in): a shrinker-merged runnable (future, kind, callback). The ads stand-in has no work to run.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture

class gh0(@JvmField val a: ListenableFuture<*>, @JvmField val b: Int, @JvmField val c: aa1) : Runnable {
    override fun run() {}
}
