// Stand-in for kotlin-reflect's internal lazy annotation of a declaration: d holds the
// declaration it was made for.
package sn

class j_2(@JvmField val d: Any?)
