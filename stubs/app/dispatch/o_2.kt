// Stand-in for a library callback (the shrinker's name o_2): i hears a value with its data.
package app.dispatch

interface o_2 {
    fun i(value: Int, data: Any?)
}
