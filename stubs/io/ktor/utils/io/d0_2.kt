// Stand-in for Ktor's byte buffer channel. Ktor is not served, so its reads throw.
package io.ktor.utils.io

import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

abstract class d0_2 : g0_2 {
    /** Whether the channel is closed for reading. */
    abstract fun A(): Boolean

    /** Whether more bytes may still come. */
    abstract fun B(): Boolean

    fun E(consumer: Any) {
        throw UnsupportedOperationException("Ktor's byte channel is not served")
    }

    fun N(destination: ByteBuffer, continuation: Continuation<*>): Any? =
        throw UnsupportedOperationException("Ktor's byte channel is not served")

    /** The channel's read session, whose r() is its current chunk. */
    fun f0(): ReadSession = throw UnsupportedOperationException("Ktor's byte channel is not served")

    interface ReadSession {
        fun r(): nk.b_2
    }

    /** Called with 1 by the read copy before it waits for the socket to be readable. */
    fun w(count: Int): Unit = throw UnsupportedOperationException("Ktor's byte channel is not served")

    /** The cause the channel was closed with (null: none). */
    fun y(): Throwable? = throw UnsupportedOperationException("Ktor's byte channel is not served")

    fun p(cause: Throwable?): Boolean = throw UnsupportedOperationException("Ktor's byte channel is not served")

    companion object {
        @JvmStatic
        fun F(channel: d0_2, block: Any, continuation: Continuation<*>): Any? =
            throw UnsupportedOperationException("Ktor's byte channel is not served")
    }
}
