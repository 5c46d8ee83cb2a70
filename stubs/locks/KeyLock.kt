// Stand-in for Glide's write lock of a disk cache key (package-private in Glide): the lock and the
// number of threads that want it.
package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class KeyLock {
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmField
    var interestedThreads: Int = 0
}
