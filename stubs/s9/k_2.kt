// Stand-in for a Firebase measurement timer (the shrinker's name s9.k_2): a() stops it.
package s9

abstract class k_2 {
    abstract fun a()
}
