// Stand-in for a class that the shrinker filled with Kotlin's collection helpers: M0 is a
// collection plus one element (kotlin.collections.plus). Only the member that the project calls is
// written.
package jm

object p_2 {
    @JvmStatic
    fun M0(collection: Collection<*>, element: Any?): List<Any?> = collection + element
}
