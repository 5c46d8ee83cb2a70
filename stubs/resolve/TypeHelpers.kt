// Stand-in for kotlin-reflect's built-in types lookup under its recovered name: typesOf gives a type
// parameter's built-in types, whose fallbackType is the nullable Any type.
package resolve

import descriptors.TypeParameter
import typesystem.TypeRef

object TypeHelpers {
    interface Types {
        fun fallbackType(): TypeRef
    }

    @JvmStatic
    fun typesOf(parameter: TypeParameter): Types = parameter.types()
}
