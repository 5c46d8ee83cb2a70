// Stand-in for a class that the shrinker filled with Kotlin's comparison helpers: compareValues
// hands on to kotlin.comparisons.compareValues (nulls first, then natural order). Only the members
// that the project calls are written.
package coroutines

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
