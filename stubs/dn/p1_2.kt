// Stand-in for kotlin-reflect's internal class of statics: a(type) builds the reflected type of a
// Java type, a body of the library that is not in this build, so it is not run here.
package dn

object p1_2 {
    @JvmStatic
    fun a(type: Any?): Any? = throw UnsupportedOperationException("library body not in this build")
}
