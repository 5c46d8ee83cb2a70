// Stand-in for kotlin-reflect's internal descriptor statics: e(descriptor) gives its built-in types. The type system is not rebuilt, so it throws.
package oo

object c_2 {
    @JvmStatic
    fun e(descriptor: jn.a1_2): jn.l0_2.BuiltIns = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
