// Stand-in for a class that the shrinker filled with type checks of kotlin-reflect's Java type
// enhancement: isEnhanceable hands on to the type's own answer.
package typeutils

import types.KotlinTypeModel

object TypeChecks {
    @JvmStatic
    fun isEnhanceable(type: KotlinTypeModel): Boolean = type.isEnhanceable
}
