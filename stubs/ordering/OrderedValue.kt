// Stand-in for an ordered value under its recovered name: a value with an optional sort key; two
// values compare by their keys, and not at all (null) when either has none.
package ordering

interface OrderedValue {
    val key: Comparable<Any>?
}

object OrderedValues {
    @JvmStatic
    fun compareOrNull(a: OrderedValue, b: OrderedValue): Int? {
        val left = a.key ?: return null
        val right = b.key ?: return null
        return left.compareTo(right)
    }
}
