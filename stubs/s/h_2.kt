// Stand-in for a shrinker-made enum switch helper: enums are kept as ints (ordinal + 1, 0 for
// none), and c(value) gives back the ordinal that a when over the enum switches on.
package s

object h_2 {
    @JvmStatic
    fun c(value: Int): Int = value - 1
}
