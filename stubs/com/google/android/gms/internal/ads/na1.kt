// Stand-in for Google Mobile Ads internals (ads stand-in): a timeout future over its input: k is the scheduled timer.
package com.google.android.gms.internal.ads

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ScheduledFuture

class na1(@JvmField val a: ListenableFuture<Any?>) : AbstractFuture<Any?>() {
    @JvmField
    var k: ScheduledFuture<*>? = null
}
