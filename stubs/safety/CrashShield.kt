// Stand-in for the SDK's crash shield: handleThrowable(owner, error) marks owner as crashing, and
// isObjectCrashing(owner) tells whether it was marked, so its guarded code is skipped from then on.
package safety

import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(owner: Any): Boolean = crashing.contains(owner)

    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) {
        crashing.add(owner)
    }
}
