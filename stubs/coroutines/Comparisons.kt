// Stand-in for a class that the shrinker filled with Kotlin's comparison helpers: compareValues
// hands on to kotlin.comparisons.compareValues (nulls first, then natural order). Only the members
// that the project calls are written. toSortKey gives an address's text form (InetAddress is not
// Comparable), so addresses order by it.
package coroutines

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun toSortKey(address: java.net.InetAddress): String = address.hostAddress ?: ""
}
