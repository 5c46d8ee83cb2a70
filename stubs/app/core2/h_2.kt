// Stand-in for a library callback (the shrinker's name h_2) with one call, g.
package app.core2

interface h_2 {
    fun g()
}
