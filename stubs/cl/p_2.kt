// Stand-in for RxJava's queue-drain observer: f is cancelled, g done, h the error; f(n) adds n to the work-in-progress count and returns it; a hands an item to the observer.
package cl

import io.reactivex.Observer
import java.util.concurrent.atomic.AtomicInteger

abstract class p_2 {
    @JvmField
    @Volatile
    var f = false

    @JvmField
    @Volatile
    var g = false

    @JvmField
    var h: Throwable? = null

    private val wip = AtomicInteger()

    fun f(missed: Int): Int = wip.addAndGet(missed)

    abstract fun a(observer: Observer<*>, item: Any?)
}
