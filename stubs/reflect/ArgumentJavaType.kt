// Stand-in for kotlin-reflect's lambda that gives the Java type of one type argument: the entry at
// index of the owner's Java type arguments.
package reflect

import java.lang.reflect.Type

class ArgumentJavaType(val owner: ReflectType, val index: Int, val arguments: Lazy<List<Type>>) : () -> Type {
    override fun invoke(): Type = arguments.value[index]
}
