// Stand-in for Firebase measurement's trigger registration (the shrinker's name s9.f4_2): n is the
// eligibility check, k the log and r the backend partner; the statics c, d and b fail when the
// part they are given is missing.
package s9

class f4_2(@JvmField val n: Checker, @JvmField val k: y5_2.Log, @JvmField val r: Any) {

    /** l1() tells whether the app is eligible, as it was made with. */
    class Checker(private val eligible: Boolean) {
        fun l1(): Boolean = eligible
    }

    companion object {
        @JvmStatic
        fun c(part: Any?) {
            requireNotNull(part) { "Component not created" }
        }

        @JvmStatic
        fun d(part: Any?) {
            requireNotNull(part) { "Component not created" }
        }

        @JvmStatic
        fun b(part: Any?) {
            requireNotNull(part) { "Component not created" }
        }
    }
}
