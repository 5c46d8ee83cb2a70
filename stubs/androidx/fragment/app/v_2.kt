// Stand-in for a shrinker-merged exception class (in AndroidX Fragment's package): an error with an
// optional message.
package androidx.fragment.app

class v_2(message: String?) : RuntimeException(message)
