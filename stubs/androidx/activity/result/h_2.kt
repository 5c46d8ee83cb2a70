// Stand-in for the barcode library's Data Matrix module placement under the shrinker's name (filed
// under AndroidX's package, not part of it): c the rows, d the columns, g the modules (-1 unset, 0 or
// 1); b(row, col, pos, bit) sets one module from a codeword's bit (1 the highest), c(row, col, pos)
// places a codeword's eight modules in the standard shape.
package androidx.activity.result

class h_2(@JvmField val d: Int, @JvmField val c: Int, private val codewords: CharSequence) {
    @JvmField val g: Any = ByteArray(c * d).also { it.fill(-1) }

    fun b(row: Int, col: Int, pos: Int, bit: Int) {
        var r = row
        var k = col
        if (r < 0) {
            r += c
            k += 4 - ((c + 4) % 8)
        }
        if (k < 0) {
            k += d
            r += 4 - ((d + 4) % 8)
        }
        val value = codewords[pos].code and (1 shl (8 - bit)) != 0
        (g as ByteArray)[r * d + k] = if (value) 1 else 0
    }

    fun c(row: Int, col: Int, pos: Int) {
        b(row - 2, col - 2, pos, 1)
        b(row - 2, col - 1, pos, 2)
        b(row - 1, col - 2, pos, 3)
        b(row - 1, col - 1, pos, 4)
        b(row - 1, col, pos, 5)
        b(row, col - 2, pos, 6)
        b(row, col - 1, pos, 7)
        b(row, col, pos, 8)
    }
}
