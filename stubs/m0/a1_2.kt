// Stand-in for a class of androidx.core view statics merged by the shrinker: a is its weak map of
// views. Only the members that the project reads.
package m0

import java.util.WeakHashMap

object a1_2 {
    @JvmField
    val a: WeakHashMap<Any, Any?> = WeakHashMap()
}
