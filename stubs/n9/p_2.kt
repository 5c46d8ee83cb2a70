// Stand-in for a consent SDK task (the shrinker's name n9.p_2): b() runs it.
package n9

abstract class p_2 {
    abstract fun b()
}
