// Stand-in for kotlin-reflect's internal reflected declaration that dn.k0_2 is made for. Only the
// type is used.
package dn

interface l0_2
