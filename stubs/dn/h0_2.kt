// Stand-in for kotlin-reflect's internal reflected declaration that dn.g0_2 is made for. Only the
// type is used.
package dn

interface h0_2
