// Stand-in for a shrinker-merged lambda class of kotlin-reflect's KType: kind 0 gives the Java type
// arguments of the type's parameterized Java type (none when it has none).
package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ReflectTypeLambda(val type: ReflectType, val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> =
        (type.computeJavaType?.invoke() as? ParameterizedType)?.actualTypeArguments?.toList() ?: emptyList()
}
