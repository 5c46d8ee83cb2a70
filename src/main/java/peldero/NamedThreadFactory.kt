/*
 * Thread factory that names each thread with a fixed prefix and a running number.
 */
package peldero

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {

    /**
     * Shared by all threads this factory makes; incrementAndGet makes the first name end in 1,
     * then 2, and so on.
     */
    val threadCounter = AtomicInteger()

    override fun newThread(r: Runnable): Thread {
        val name = String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", threadCounter.incrementAndGet())
        return Thread(r, name)
    }
}
