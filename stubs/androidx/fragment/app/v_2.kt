// Stand-in for a shrinker-merged unchecked exception (an unchecked wrapper of a failure cause, or a missing when branch).
package androidx.fragment.app

class v_2(cause: Throwable?) : RuntimeException(cause)
