// Stand-in for kotlin-reflect's internal class of statics: b maps a name to its mapped value (the
// field holds what the library sets); a(value) builds an argument value, a body of the library
// that is not in this build, so it is not run here.
package sn

object e_2 {
    lateinit var b: Map<Any?, Any?>

    @JvmStatic
    fun a(value: Any?): Any? = throw UnsupportedOperationException("library body not in this build")
}
