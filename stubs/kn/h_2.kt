// Stand-in for kotlin-reflect's internal annotations: whether there are none, and v(name) whether one of that name is there.
package kn

interface h_2 {
    fun isEmpty(): Boolean

    fun v(name: Any): Boolean
}
