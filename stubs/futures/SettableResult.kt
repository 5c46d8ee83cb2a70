// Stand-in for WorkManager's settable future: set and setException hand on to a CompletableFuture.
package futures

import java.util.concurrent.CompletableFuture

class SettableResult {
    @JvmField
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(error: Throwable): Boolean = future.completeExceptionally(error)
}
