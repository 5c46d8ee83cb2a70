// Stand-in for a library's background runner (the shrinker's name zd.a_2): h is the work it runs
// (h.a(runner), which may fail with xd.c_2) and j the queue its results go to.
package zd

import java.util.concurrent.LinkedBlockingQueue

class a_2(@JvmField val h: Work) {
    @JvmField
    val j = LinkedBlockingQueue<Any?>()

    fun interface Work {
        @Throws(xd.c_2::class)
        fun a(runner: a_2)
    }
}
