// Stand-in for kotlin-reflect's internal composite annotations: the annotations of all its delegates.
package kn

class i_2(private val delegates: Array<h_2>) : h_2 {
    override fun isEmpty(): Boolean = delegates.all { it.isEmpty() }

    override fun v(name: Any): Boolean = delegates.any { it.v(name) }
}
