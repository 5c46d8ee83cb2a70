// Stand-in for kotlin-reflect's package-private holder of a type constructor's supertypes.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypesHolder(private val supertypes: Collection<KotlinType>) {
    fun allSupertypes(): Collection<KotlinType> = supertypes
}
