// Stand-in for kotlin-reflect's internal type checker: a.b(sub, super) tells a subtype. The type system is not rebuilt, so it throws.
package zo

class d_2 private constructor() {
    object a {
        @JvmStatic
        fun b(subtype: yo.z_2, supertype: yo.z_2): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
    }
}
