package app.shared

import app.remote2.SharedBufferHolder

/**
 * A message of the first-version remote channel (a connection that is not in secure mode), built
 * in the connections' shared buffer: its type byte, two bytes of payload length, then the payload.
 * It holds the buffer's lock from its start until the connection's flush() has written it out.
 */
class RemoteBuffer(@JvmField val buffers: SharedBufferHolder, @JvmField val type: Byte) {
    init {
        SharedBufferHolder.lock.lock()
        SharedBufferHolder.buffer.clear()
        SharedBufferHolder.buffer.put(type).putShort(0)
    }

    /** Appends [value] to the payload. */
    fun putInt(value: Int): RemoteBuffer = apply {
        val buffer = SharedBufferHolder.buffer
        buffer.putInt(value)
        buffer.putShort(1, (buffer.position() - 3).toShort())
    }
}
