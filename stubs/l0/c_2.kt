// Stand-in for AndroidX core's Pair (the shrinker's name c_2, fields a and b for first and second).
package l0

open class c_2<F, S>(@JvmField val a: F, @JvmField val b: S)
