// Stand-in for the type model of kotlin-reflect's Java type enhancement: a type's annotations and
// whether the enhancement may change it.
package types

import annotations.AnnotationData

interface KotlinTypeModel {
    val annotations: Iterable<AnnotationData>
    val isEnhanceable: Boolean
}
