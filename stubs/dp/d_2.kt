// Stand-in for kotlin-reflect's internal approximated type argument: its parameter, lower and upper bound.
package dp

class d_2(@JvmField val a: jn.a1_2, @JvmField val b: yo.z_2, @JvmField val c: yo.z_2)
