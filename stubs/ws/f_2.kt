// Stand-in for a class that the shrinker filled with reflection helpers: c calls a module function
// or constructor with each parameter supplied (the instance, the environment, the application;
// optional ones left to their defaults) through kotlin-reflect's callBy, and q gives a function's
// Java method (kotlin.reflect.jvm.javaMethod); for util.CoreUtils, K an inline class's Java class, t its
// unbox method, h a caller made value-class aware, d a bound receiver as the caller takes it, G the type
// parameters visited so far (the descriptors are not rebuilt, so these throw). Only the members that the
// project calls are written.
package ws

import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.javaMethod

object f_2 {
    @JvmStatic
    fun c(environment: qj.d_2, instance: Any?, function: KFunction<*>, application: jj.a_2): Any? {
        val arguments = HashMap<KParameter, Any?>()
        for (parameter in function.parameters) {
            when {
                parameter.kind == KParameter.Kind.INSTANCE -> arguments[parameter] = instance
                rj.a_2.d(parameter, rj.a_2.b) -> arguments[parameter] = environment
                rj.a_2.c(parameter) -> arguments[parameter] = application
                parameter.isOptional -> {}
                else -> throw IllegalArgumentException("Parameter ${parameter.name} of $function cannot be supplied")
            }
        }
        return function.callBy(arguments)
    }

    @JvmStatic
    fun q(function: an.g_2): Method? = function.javaMethod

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
