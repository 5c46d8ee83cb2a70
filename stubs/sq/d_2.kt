// Stand-in for Okio's async timeout queue node (the shrinker's name d_2; the queue is private in the
// library): f is the next node, g its deadline (System.nanoTime); the class holds the queue's head j
// and the idle wait, h in milliseconds and i in nanoseconds.
package sq

import java.util.concurrent.TimeUnit

open class d_2 {
    @JvmField
    var f: d_2? = null

    @JvmField
    var g: Long = 0L

    companion object {
        @JvmField
        val h: Long = TimeUnit.SECONDS.toMillis(60)

        @JvmField
        val i: Long = TimeUnit.MILLISECONDS.toNanos(h)

        @JvmField
        var j: d_2? = null
    }
}
