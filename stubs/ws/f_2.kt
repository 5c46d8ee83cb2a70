// Stand-in for a class of kotlin-reflect's internal statics: K an inline class's Java class, t its unbox method, h a caller made value-class aware, d a bound receiver as the caller takes it, G the type parameters visited so far. The descriptors are not rebuilt, so they throw.
package ws

import java.lang.reflect.Method

object f_2 {
    @JvmStatic
    fun K(declaration: dn.d1_2.Declaration): Class<*>? = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun t(inlineClass: Class<*>, descriptor: dn.d1_2.Descriptor): Method = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun h(caller: en.d_2, descriptor: Any?, isDefault: Boolean): en.d_2 = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun d(receiver: Any?, descriptor: dn.d1_2.Descriptor): Any? = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")

    @JvmStatic
    fun G(parameter: mn.k_2): Any? = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
