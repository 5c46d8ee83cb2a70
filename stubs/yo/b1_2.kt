// Stand-in for kotlin-reflect's internal type substitution from a map of type constructors to projections; it holds the map and its flag.
package yo

class b1_2(@JvmField val a: Map<*, *>, @JvmField val b: Boolean)
