// Stand-in for kotlin-reflect's internal built-in class mapping: j the map of mutable collection
// classes, which is not rebuilt here, so it is empty.
package `in`

object d_2 {
    @JvmField
    val j: Map<Any?, Any?> = emptyMap()
}
