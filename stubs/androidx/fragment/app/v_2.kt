// Stand-in for a shrinker-merged unchecked exception (in AndroidX Fragment's package): made with a
// failure cause, a message, or nothing (a missing when branch).
package androidx.fragment.app

class v_2(detail: Any?) : RuntimeException(detail as? String, detail as? Throwable)
