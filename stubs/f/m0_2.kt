// Stand-in for a shrinker-merged holder of two values: a flag with a list, or an HTTP client's
// connection request (a) with whether its scheme is secure (b). It holds both.
package f

class m0_2(@JvmField val a: Any?, @JvmField val b: Any?)
