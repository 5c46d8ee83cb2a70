// Stand-in for kotlin-reflect's KType over a descriptor type (internal to kotlin-reflect): nullability
// and arguments come from the descriptor type, the Java type from the given computation.
package reflect

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.lang.reflect.Type
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class ReflectType(val kotlinType: KotlinType, val computeJavaType: (() -> Type)?) : KType {
    override val classifier: KClassifier? get() = null

    override val arguments: List<KTypeProjection>
        get() = kotlinType.arguments.map {
            if (it.isStarProjection) KTypeProjection.STAR
            else when (it.projectionKind) {
                Variance.IN_VARIANCE -> KTypeProjection.contravariant(ReflectType(it.type, null))
                Variance.OUT_VARIANCE -> KTypeProjection.covariant(ReflectType(it.type, null))
                else -> KTypeProjection.invariant(ReflectType(it.type, null))
            }
        }

    override val isMarkedNullable: Boolean get() = kotlinType.isMarkedNullable

    override val annotations: List<Annotation> get() = emptyList()

    override fun toString() = kotlinType.toString()
}
