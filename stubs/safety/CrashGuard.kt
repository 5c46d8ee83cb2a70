// Stand-in for the SDK's crash shield under another recovered name: isDisabled and report hand on
// to CrashShield's isObjectCrashing and handleThrowable.
package safety

object CrashGuard {
    @JvmStatic
    fun isDisabled(owner: Any): Boolean = CrashShield.isObjectCrashing(owner)

    @JvmStatic
    fun report(owner: Any, error: Throwable) = CrashShield.handleThrowable(owner, error)
}
