// Stand-in for kotlin-reflect's internal inline-class statics: d tells the underlying property of an inline class. The descriptors are not rebuilt, so it throws.
package ko

object h_2 {
    @JvmStatic
    fun d(descriptor: dn.d1_2.Descriptor): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
