// Stand-in for a library's serial task runner: semaphore gates its tasks, and notifyDone() wakes
// whoever waits on it after a task ends.
package app.session

import java.util.concurrent.Semaphore

class PinCodeListener {
    @JvmField
    val semaphore: Any = Semaphore(1)

    fun notifyDone() {
        synchronized(this) { (this as Object).notifyAll() }
    }
}
