// Stand-ins for Ktor's write-channel functions that the read copy uses (Ktor is not served, so they
// throw): readChunk reads from a channel into the write channel (-1 at end of stream), closeSource
// closes the write channel.
package app.channel

import io.ktor.utils.io.e0_2
import java.nio.channels.ReadableByteChannel

suspend fun e0_2.readChunk(channel: ReadableByteChannel): Int =
    throw UnsupportedOperationException("Ktor's byte channel is not served")

fun e0_2.closeSource(): Unit = throw UnsupportedOperationException("Ktor's byte channel is not served")
