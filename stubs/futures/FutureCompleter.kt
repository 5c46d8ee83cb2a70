// Stand-in for the completer of a callback-to-future adapter: it completes its future (a Guava
// SettableFuture) once and then drops its references. Only the members that the project's merged
// callback reads and writes.
package futures

import com.google.common.util.concurrent.SettableFuture

class FutureCompleter(var tag: Any?, var future: Future?, var cancellationFuture: SettableFuture<Void>?) {
    var attempted = false

    /** Sets the future's value; the references are dropped when the value was taken. */
    fun set(value: Any?): Boolean {
        attempted = true
        val current = future
        val wasSet = current != null && current.delegate.set(value)
        if (wasSet) {
            tag = null
            future = null
            cancellationFuture = null
        }
        return wasSet
    }

    class Future(val delegate: SettableFuture<Any?>)
}
