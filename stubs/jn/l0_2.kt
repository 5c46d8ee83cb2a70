// Stand-in for a class that the shrinker filled with Kotlin collection helpers: T(element) is
// listOf(element). Only the members that the project calls are written.
package jn

object l0_2 {
    @JvmStatic
    fun <T> T(element: T): List<T> = listOf(element)
}
