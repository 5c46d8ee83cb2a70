// Stand-in for a class that the shrinker filled with annotation names of kotlin-reflect: TARGET is
// kotlin-reflect's own name of kotlin.annotation.Target.
package typeutils

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object AnnotationNames {
    @JvmField
    val TARGET: FqName = StandardNames.FqNames.target
}
