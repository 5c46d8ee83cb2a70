// Stand-in for Firebase's executors: direct runs a task on the calling thread.
package messaging

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val direct: Executor = Executor { it.run() }
}
