// Stand-in for Google Mobile Ads internals (ads stand-in): executor statics; f runs each task on the calling thread.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

object rw {
    @JvmField
    val f: Executor = Executor { it.run() }
}
