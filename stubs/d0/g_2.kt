// Stand-in for a library-internal font entry: b is its weight and c whether it is italic.
package d0

class g_2(
    @JvmField val b: Int,
    @JvmField val c: Boolean,
)
