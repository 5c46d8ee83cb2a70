// Stand-in for kotlin-reflect's internal descriptor statics: l tells a companion object, n(descriptor, kind) a class of that kind. The descriptors are not rebuilt, so they throw.
package ko

object d_2 {
    @JvmStatic
    fun l(descriptor: dn.d1_2.Declaration): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun n(descriptor: dn.d1_2.Declaration, kind: Int): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun g(descriptor: jn.g_2): Any? = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
