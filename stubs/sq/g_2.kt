// Stand-in for Okio's Buffer under its recovered name: v(offset, count, data) writes count bytes of data
// from offset, j0(b) writes one byte; it hands on to Okio's Buffer.
package sq

import okio.Buffer

class g_2 {
    @JvmField
    val buffer = Buffer()

    fun v(offset: Int, count: Int, data: ByteArray) {
        buffer.write(data, offset, count)
    }

    fun j0(b: Int) {
        buffer.writeByte(b)
    }

    override fun toString(): String = buffer.toString()
}
