// Stand-in for Ktor's selectable base under its recovered name: g() ends it.
package oj

interface b_2 : c_2 {
    fun g()
}
