// Stand-in for kotlin-reflect's internal type factory: e(lower, upper) makes a flexible type. The type system is not rebuilt, so it throws.
package c7

object c_2 {
    @JvmStatic
    fun e(lower: yo.z_2, upper: yo.z_2): yo.z_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
