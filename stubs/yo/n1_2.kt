// Stand-in for kotlin-reflect's internal type statics (nullability). The type system is not rebuilt, so they throw.
package yo

object n1_2 {
    @JvmStatic
    fun j(type: z_2, nullable: Boolean): z_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun f(type: z_2): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
