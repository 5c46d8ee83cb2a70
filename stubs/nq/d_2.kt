// Stand-in for a class of merged executor statics: D gives the executor a future listener runs on (the given executor itself).
package nq

import java.util.concurrent.Executor

object d_2 {
    @JvmStatic
    fun D(executor: Executor, listener: Runnable): Executor = executor
}
