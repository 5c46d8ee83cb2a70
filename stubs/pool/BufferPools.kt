// Stand-in for a class that the shrinker filled with the Ktor I/O buffer pools: the default pool, a
// queue of free byte buffers.
package pool

import java.util.concurrent.ConcurrentLinkedQueue

object BufferPools {
    @JvmField
    val defaultPool = ConcurrentLinkedQueue<ByteArray>()
}
