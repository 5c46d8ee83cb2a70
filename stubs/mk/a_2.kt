// Stand-in for Ktor's I/O buffer: a is its memory, b the read position, c the write position; c(n) discards n read bytes.
package mk

import java.io.EOFException
import java.nio.ByteBuffer

open class a_2(@JvmField val a: ByteBuffer) {
    @JvmField
    var b = 0

    @JvmField
    var c = 0

    fun c(count: Int) {
        if (c - b < count) throw EOFException("Unable to discard $count bytes")
        b += count
    }
}
