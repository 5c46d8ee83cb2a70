/*
 * Copies data from a readable channel into a byte channel until its end. Read readiness is marked
 * not pending at the start and marked pending again before each suspension on the waiter. Whether
 * the copy ends normally, with an exception or by cancellation, the socket's input side is shut
 * down.
 */
package app.coroutine

import app.channel.closeSource
import app.channel.readChunk
import app.selector.Operation
import app.selector.Session
import app.selector.Waiter
import io.ktor.utils.io.d0_2
import io.ktor.utils.io.e0_2
import java.nio.channels.ClosedChannelException
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SocketChannel

internal suspend fun readChannelCopy(
    source: Session,
    input: e0_2,
    channel: ReadableByteChannel,
    sourceWaiter: Waiter
) {
    try {
        source.markPending(Operation.READ, false)
        while (true) {
            if (!(input as d0_2).B()) {
                var rc = input.readChunk(channel)
                // A count of -1 closes the source and then loops back, so the loop exits only
                // through the B() check, not directly here.
                if (rc == -1) {
                    input.closeSource()
                    continue
                }

                // A positive count means data was copied, so the next read happens at once without
                // waiting.
                if (rc > 0) {
                    continue
                }

                (input as d0_2).w(1)
                // Wait for readiness until the channel yields data or end of stream
                do {
                    // Only a zero count waits again, and any nonzero count hands control back to
                    // the outer loop's check.
                    source.markPending(Operation.READ, true)
                    sourceWaiter.await(source, Operation.READ)
                    rc = input.readChunk(channel)
                } while (rc == 0)
            } else {
                (input as d0_2).y()?.let { throw it }
                input.closeSource()
                break
            }
        }
    } finally {
        // Because this runs in finally, the shutdown also happens when B() leads to a thrown error
        // or the coroutine is cancelled.
        shutdownSocketInput(channel)
    }
}

/**
 * Channels that are not a SocketChannel are left untouched, and a ClosedChannelException from an
 * already closed channel is ignored.
 */
private fun shutdownSocketInput(channel: ReadableByteChannel) {
    if (channel is SocketChannel) {
        try {
            if (DeviceEntry.supportsChannelShutdown) {
                channel.shutdownInput()
            } else {
                // When the flag is false, the shutdown goes through the channel's underlying
                // Socket instead.
                channel.socket().shutdownInput()
            }
        } catch (e: ClosedChannelException) {
        }
    }
}
