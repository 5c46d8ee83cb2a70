// Stand-in for Google Mobile Ads internals (ads stand-in): the direct executor: it runs each task on the calling thread.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

enum class t91 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
