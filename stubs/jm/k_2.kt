// Stand-in for a class that the shrinker filled with Kotlin's collection helpers: V0 is the single
// element of an array (kotlin.collections.single). Only the member that the project calls is
// written.
package jm

object k_2 {
    @JvmStatic
    fun <T> V0(array: Array<T>): T = array.single()
}
