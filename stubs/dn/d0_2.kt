// Stand-in for kotlin-reflect's internal reflected element: a() gives its Java type. Its property
// statics b.a(container) tell a container whose properties need no accessor; the descriptors are
// not rebuilt, so that throws.
package dn

abstract class d0_2 {
    abstract fun a(): Any?

    object b {
        @JvmStatic
        fun a(container: Any?): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
    }
}
