// Stand-in for a shrinker-merged holder that pairs a flag with a list; it holds both.
package f

class m0_2(@JvmField val a: Boolean, @JvmField val b: List<Any?>)
