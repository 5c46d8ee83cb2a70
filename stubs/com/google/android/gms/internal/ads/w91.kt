// Stand-in for Google Mobile Ads internals (ads stand-in): future statics; p gives the future as a listenable one (it already is).
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.ListenableFuture

object w91 {
    @JvmStatic
    fun p(future: ListenableFuture<Any?>): ListenableFuture<Any?> = future
}
