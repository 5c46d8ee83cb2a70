// Stand-in for a class of kotlin-reflect's internal statics: a is the name of the JvmField annotation; j(descriptor) gives a class descriptor's Java class (null: the stand-in descriptors carry no source class).
package dn

object x1_2 {
    @JvmField
    val a: Any = "kotlin.jvm.JvmField"

    @JvmStatic
    fun j(descriptor: jn.g_2): Class<*>? = null
}
