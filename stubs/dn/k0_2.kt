// Stand-in for kotlin-reflect's internal lazy part of a reflected declaration: a holds the
// declaration (dn.l0_2) it was made for.
package dn

class k0_2(@JvmField val a: l0_2)
