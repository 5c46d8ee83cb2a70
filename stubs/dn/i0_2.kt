// Stand-in for kotlin-reflect's internal lazy part of a reflected declaration: a holds the
// declaration (dn.j0_2) it was made for.
package dn

class i0_2(@JvmField val a: j0_2)
