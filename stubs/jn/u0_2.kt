// Stand-in for kotlin-reflect's internal lazy scope: b computes the scope from c.
package jn

class u0_2(@JvmField val b: (Any?) -> Any?, @JvmField val c: Any?)
