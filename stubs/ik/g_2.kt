// Stand-in for a server library's pipeline phase (the shrinker's name g_2), known by its name.
package ik

open class g_2(@JvmField val a: String) {
    override fun toString(): String = "Phase('$a')"
}
