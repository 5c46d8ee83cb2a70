// Stand-ins for kotlin-reflect's type projections under their recovered names: a projection is a
// type with a variance; allowsOut tells whether a variance lets the type out; a star projection of a
// type parameter is its module's nullable Any, out-projected.
package typesystem

import descriptors.TypeParameter
import resolve.TypeHelpers

enum class ProjectionVariance(val allowsOut: Boolean) {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true)
}

open class Projection(@JvmField val type: TypeRef, @JvmField val variance: ProjectionVariance)

object Projections {
    @JvmStatic
    fun starProjection(parameter: TypeParameter, attributes: TypeAttributes): Projection =
        Projection(TypeHelpers.typesOf(parameter).fallbackType(), ProjectionVariance.OUT_VARIANCE)
}
