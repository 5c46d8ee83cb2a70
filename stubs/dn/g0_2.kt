// Stand-in for kotlin-reflect's internal lazy part of a reflected declaration: a holds the
// declaration (dn.h0_2) it was made for.
package dn

class g0_2(@JvmField val a: h0_2)
