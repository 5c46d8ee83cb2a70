// Stand-in for the type-system view that kotlin-reflect's Java type enhancement walks type arguments
// with, in the call shape of the project's merged callback (receiver first).
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import types.KotlinTypeModel
import types.TypeProjectionModel

interface TypeSystemContext {
    fun typeConstructor(type: KotlinTypeModel): Any?
    fun parameters(typeConstructor: Any): List<TypeParameterMarker>?
    fun arguments(type: KotlinTypeModel): List<TypeProjectionModel>
    fun isStarProjection(argument: TypeProjectionModel): Boolean
    fun argumentType(argument: TypeProjectionModel): KotlinTypeModel
    fun asFlexibleType(type: KotlinTypeModel): Any?
    fun lowerBound(flexibleType: Any): KotlinTypeModel
}
