// Stand-in for a merged class of Kotlin's cast checks under its recovered name: checkCast throws
// NullPointerException for a missing value, as a cast to a non-null type does.
package checks

object CastChecks {
    @JvmStatic
    fun checkCast(value: Any?) {
        if (value == null) throw NullPointerException("null cannot be cast to a non-null type")
    }
}
