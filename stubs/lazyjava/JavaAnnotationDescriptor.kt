// Stand-in for kotlin-reflect's lazy Java annotation descriptor as the type enhancement sees it:
// whether the annotation comes from outside the source (external annotations).
package lazyjava

import annotations.AnnotationData

class JavaAnnotationDescriptor(val isExternal: Boolean) : AnnotationData
