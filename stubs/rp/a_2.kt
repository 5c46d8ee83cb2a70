// Stand-in for a class of merged executor statics: b runs each task on the calling thread.
package rp

import java.util.concurrent.Executor

object a_2 {
    @JvmField
    val b: Executor = Executor { it.run() }
}
