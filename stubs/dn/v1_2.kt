// Stand-in for kotlin-reflect's internal runtime type mapper: b(descriptor) maps a property to its JVM signature (n_2, l_2, m_2 or o_2); a is the shared instance. The descriptors are not rebuilt, so it throws.
package dn

class v1_2 private constructor() {
    companion object {
        @JvmField
        val a = v1_2()

        @JvmStatic
        fun b(descriptor: d1_2.Descriptor): Any = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
    }
}
