// Stand-in for kotlin-reflect's internal class of merged statics: T(element) gives the value of a
// Java element, a body of the library that is not in this build, so it is not run here.
package jn

object l0_2 {
    @JvmStatic
    fun T(element: Any?): Any? = throw UnsupportedOperationException("library body not in this build")
}
