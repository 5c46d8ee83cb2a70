// Stand-in for a server library's module-function helpers, written on kotlin-reflect's public API:
// b is the environment's class, d tells whether a parameter takes a given class, c whether it takes
// the application, b(function) whether every parameter can be supplied, and a picks the function
// with the most parameters. Only the members that the project calls are written.
package rj

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter

object a_2 {
    @JvmField
    val b: KClass<*> = qj.d_2::class

    @JvmStatic
    fun d(parameter: KParameter, type: KClass<*>): Boolean =
        (parameter.type.classifier as? KClass<*>)?.java?.isAssignableFrom(type.java) == true

    @JvmStatic
    fun c(parameter: KParameter): Boolean = d(parameter, jj.a_2::class)

    @JvmStatic
    fun b(function: KFunction<*>): Boolean = function.parameters.all {
        it.kind == KParameter.Kind.INSTANCE || it.isOptional || d(it, b) || c(it)
    }

    @JvmStatic
    fun a(functions: List<KFunction<*>>): KFunction<*>? = functions.maxByOrNull { it.parameters.size }
}
