// Stand-in for a class that the shrinker filled with statics: kotlin-reflect's internal type
// statics and a Kotlin collection helper. T(element) is listOf(element); O tells a flexible type,
// W and y0 its lower and upper bound, v its built-in types, g a type as a plain projection. Only g
// and T need no type system; the others throw.
package jn

import yo.z_2

object l0_2 {
    @JvmStatic
    fun O(type: z_2): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun W(type: z_2): z_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun y0(type: z_2): z_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun v(type: z_2): BuiltIns = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun g(type: z_2): yo.f1_2 = yo.k0_2(type)

    /** The built-in types: o() is Nothing, p() is nullable Any. */
    abstract class BuiltIns {
        abstract fun o(): z_2

        abstract fun p(): z_2
    }

    @JvmStatic
    fun <T> T(element: T): List<T> = listOf(element)
}
