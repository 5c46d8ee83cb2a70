// Stand-in for Ktor's selector under its recovered name: a() ends it.
package oj

interface e_2 {
    fun a()
}
