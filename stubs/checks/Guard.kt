// Stand-in for Kotlin's parameter null check under the merged holder's name: verify throws
// NullPointerException for a null argument.
package checks

object Guard {
    @JvmStatic
    fun verify(o: Any?) {
        java.util.Objects.requireNonNull(o)
    }
}
