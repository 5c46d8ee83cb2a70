// Stand-in for kotlin-reflect's internal built-in type statics (whether a type is Nothing, F, or nullable Any, y). The type system is not rebuilt, so they throw.
package gn

object k_2 {
    @JvmStatic
    fun F(type: yo.z_2): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun y(type: yo.z_2): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    fun v(): Any? = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
