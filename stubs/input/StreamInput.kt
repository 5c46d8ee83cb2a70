// Stand-in for Ktor I/O's input over a java.io.InputStream: it owns the stream (closing the input
// closes it) and takes its buffers from the given pool.
package input

import java.io.Closeable
import java.io.InputStream
import java.util.Queue

class StreamInput(val stream: InputStream, val pool: Queue<ByteArray>) : Closeable {
    override fun close() = stream.close()
}
