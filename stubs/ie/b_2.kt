// Stand-in for the barcode library's bit matrix under the shrinker's name: f holds the bits, 32 to an
// int, row after row; c(left, top, width, height) sets a region.
package ie

class b_2(@JvmField val width: Int, @JvmField val height: Int) {
    private val rowSize = (width + 31) / 32

    @JvmField val f = IntArray(rowSize * height)

    fun c(left: Int, top: Int, regionWidth: Int, regionHeight: Int) {
        require(top >= 0 && left >= 0) { "Left and top must be nonnegative" }
        require(regionWidth >= 1 && regionHeight >= 1) { "Height and width must be at least 1" }
        val right = left + regionWidth
        val bottom = top + regionHeight
        require(bottom <= height && right <= width) { "The region must fit inside the matrix" }
        for (y in top until bottom) {
            for (x in left until right) {
                f[y * rowSize + x / 32] = f[y * rowSize + x / 32] or (1 shl (x and 0x1f))
            }
        }
    }

    fun get(x: Int, y: Int) = (f[y * rowSize + x / 32] ushr (x and 0x1f)) and 1 != 0
}
