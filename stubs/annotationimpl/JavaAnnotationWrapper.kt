// Stand-in for an annotation of kotlin-reflect's Java type enhancement whose arguments are resolved
// on demand. Only the member that the project's merged callback calls.
package annotationimpl

import annotations.AnnotationData

abstract class JavaAnnotationWrapper : AnnotationData {
    /** Resolves the annotation's arguments. */
    abstract fun resolveArguments()
}
