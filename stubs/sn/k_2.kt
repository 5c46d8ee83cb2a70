// Stand-in for kotlin-reflect's internal lazy annotation of a value: d holds the declaration it
// was made for.
package sn

class k_2(@JvmField val d: Any?)
