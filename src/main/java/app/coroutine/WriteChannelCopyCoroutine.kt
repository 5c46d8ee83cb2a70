/*
 * Writes buffers taken from the receiver into a writable channel, suspending on write readiness
 * while the channel accepts zero bytes. Each buffer is fully written before the next is requested.
 * The loop ends when a returns null and c(1) returns false.
 */
package app.coroutine

import app.selector.Operation
import app.selector.Session
import app.selector.Waiter
import io.ktor.utils.io.e0_2
import io.ktor.utils.io.m0_2
import io.ktor.utils.io.x0_2
import java.nio.channels.WritableByteChannel

internal suspend fun x0_2.writeChannelCopy(
    output: m0_2,
    inputChannel: e0_2,
    targetChannel: WritableByteChannel,
    sessionHandle: Session,
    sourceWaiter: Waiter
) {
    while (true) {
        val buffer = a(0, 1) ?: if (!c(1)) break else continue

        // Drain the whole buffer before requesting the next one
        while (buffer.hasRemaining()) {
            var count = targetChannel.write(buffer)
            // A zero-byte write marks WRITE as pending and suspends until the channel is ready,
            // then retries.
            while (buffer.hasRemaining() && count == 0) {
                sessionHandle.markPending(Operation.WRITE, true)
                sourceWaiter.await(sessionHandle, Operation.WRITE)
                count = targetChannel.write(buffer)
            }
            // b receives the count from the write that made progress.
            b(count)
        }
    }
}
