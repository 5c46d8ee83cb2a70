// Stand-in for a class of shrinker-merged statics: O(scopes) makes the scopes into one collection,
// a body of the library that is not in this build, so it is not run here; g0(error) rethrows an error
// that must not be caught (RxJava's Exceptions.throwIfFatal).
package v6

object i_2 {
    @JvmStatic
    fun O(scopes: Any?): Any? = throw UnsupportedOperationException("library body not in this build")

    @JvmStatic
    fun g0(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)
}
