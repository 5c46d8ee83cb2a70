/*
 * Runs as a suspending block over a shared state object. Each pass checks that the caller's scope
 * is still active, receives one value from the channel held in the state and passes it to the
 * stored handler. It then decrements the shared AtomicInteger count and stops once that count
 * reaches zero.
 */
package app.core

import com.google.firebase.messaging.s_2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * Hands queued messages to the consumer one by one until no message is pending.
 */
internal class DrainCoroutine(
    private val state: s_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException unless at least one value is already counted as pending on
        // entry.
        check((state.e as AtomicInteger).get() > 0)
        while (true) {
            val caller = state.b as CoroutineScope
            caller.coroutineContext.ensureActive()

            @Suppress("UNCHECKED_CAST")
            val collectorState = state.c as suspend (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            val target = state.d as Channel<Any?>

            val value = target.receive()
            collectorState(value)

            // Because the count is decremented after the handler runs, a count of 3 on entry means
            // exactly three values are received before returning.
            if ((state.e as AtomicInteger).decrementAndGet() == 0) return
        }
    }
}
