// Stand-in for kotlin-reflect's internal nullability-annotation settings: the global level a, the
// level under migration b (none when unset) and the level per annotation c.
package rn

class c0_2(@JvmField val a: j0_2, @JvmField val b: j0_2?, @JvmField val c: Map<Any?, Any?>)
