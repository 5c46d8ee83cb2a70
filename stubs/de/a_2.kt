// Stand-in for a library's merged statics: n(resource) releases a resource, a body of the library
// that is not in this build, so it is not run here.
package de

object a_2 {
    @JvmStatic
    fun n(resource: Any?): Unit = throw UnsupportedOperationException("library body not in this build")
}
