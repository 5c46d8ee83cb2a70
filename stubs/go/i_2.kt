// Stand-in for kotlin-reflect's internal JVM proto statics: d tells a property moved from an interface companion. The metadata is not rebuilt, so it throws.
package go

object i_2 {
    @JvmStatic
    fun d(proto: Any?): Boolean = throw UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here")
}
