// Stand-in for the Meta SDK's crash shield under a third recovered name: isCrashing and
// handleThrowable hand on to safety.CrashShield.
package crashshield

import safety.CrashShield

object CrashGuard {
    @JvmStatic
    fun isCrashing(owner: Any): Boolean = CrashShield.isObjectCrashing(owner)

    @JvmStatic
    fun handleThrowable(owner: Any, error: Throwable) = CrashShield.handleThrowable(owner, error)
}
