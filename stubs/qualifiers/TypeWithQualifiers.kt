// Stand-in for a type of kotlin-reflect's Java type enhancement with the default qualifiers that
// apply to it and the type parameter it is an argument for.
package qualifiers

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import types.KotlinTypeModel

class TypeWithQualifiers(val type: KotlinTypeModel?, val qualifiers: Any?, val typeParameter: TypeParameterMarker?)
