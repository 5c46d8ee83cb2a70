// Stand-in for kotlin-reflect's internal reflected declaration that dn.i0_2 is made for. Only the
// type is used.
package dn

interface j0_2
