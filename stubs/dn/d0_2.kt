// Stand-in for kotlin-reflect's internal property statics: b.a(container) tells a container whose properties need no accessor. The descriptors are not rebuilt, so it throws.
package dn

open class d0_2 {
    object b {
        @JvmStatic
        fun a(container: Any?): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
    }
}
