// Stand-in for a class that the shrinker filled with Firebase measurement's number helpers: toInt
// turns an evaluated number into an Int (NaN and null give 0).
package measure

object Conversions {
    @JvmStatic
    fun toInt(value: Double?): Int = if (value == null || value.isNaN()) 0 else value.toInt()
}
