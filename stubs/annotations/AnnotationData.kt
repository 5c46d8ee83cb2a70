// Stand-in for the annotation model that kotlin-reflect's Java type enhancement reads annotations
// through (an annotation on a Java type or declaration).
package annotations

interface AnnotationData
