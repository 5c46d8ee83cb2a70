// Stand-in for kotlin-reflect's internal Java type attributes: it holds its usage kind, its two flags, the visited type parameters and the defaults mask.
package wn

class a_2(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Any?,
    @JvmField val e: Int,
)
