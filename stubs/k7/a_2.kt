// Stand-in for the SDK's crash shield under the name the shrinker gave it: b(owner) tells whether
// owner was marked as crashing, a(owner, error) marks it. Both hand on to safety.CrashShield.
package k7

import safety.CrashShield

object a_2 {
    @JvmStatic
    fun b(owner: Any): Boolean = CrashShield.isObjectCrashing(owner)

    @JvmStatic
    fun a(owner: Any, error: Throwable) = CrashShield.handleThrowable(owner, error)
}
