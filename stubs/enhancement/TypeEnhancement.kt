// Stand-in for the signature part of kotlin-reflect's Java type enhancement that the project's merged
// callback reads: the type-use position, whether flexible types are skipped, and its annotation
// reader (qualifier computation, annotation lookup and the targets an annotation lists).
package enhancement

import kotlin.reflect.jvm.internal.impl.name.FqName
import annotations.AnnotationData
import resolution.TypeUsagePosition

class TypeEnhancement(val position: TypeUsagePosition?, val skipFlexible: Boolean, private val reader: AnnotationReader) {
    fun annotationReader(): AnnotationReader = reader

    interface AnnotationReader {
        fun computeQualifiers(qualifiers: Any?, annotations: Iterable<AnnotationData>): Any?
        fun findAnnotation(annotation: AnnotationData, name: FqName): Any?
        fun targetNames(argument: Any, onlyValue: Boolean): Iterable<String>
    }
}
