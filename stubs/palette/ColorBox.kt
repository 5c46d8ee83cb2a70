// Stand-in for the palette quantizer's private color box, which the comparator of kind 1 orders by
// volume: each axis has an inclusive min and max. Only the members that the project reads are
// written.
package palette

class ColorBox(
    @JvmField var minX: Int,
    @JvmField var maxX: Int,
    @JvmField var minY: Int,
    @JvmField var maxY: Int,
    @JvmField var minZ: Int,
    @JvmField var maxZ: Int
)
