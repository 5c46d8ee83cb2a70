/*
 * Holds one process-wide byte buffer and lock, which RemoteConnection.flush writes and then
 * unlocks.
 */
package app.remote2

import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock

class SharedBufferHolder {
    companion object {
        @JvmField
        val buffer: ByteBuffer = ByteBuffer.allocate(65539)
        @JvmField
        val lock = ReentrantLock()
    }
}
