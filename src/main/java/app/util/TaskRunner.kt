package app.util

import java.util.concurrent.Executors

/**
 * Runs work off the calling thread, one task after another, so a click never waits on a TV's
 * network call.
 */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun post(task: Runnable) {
        executor.execute(task)
    }
}
