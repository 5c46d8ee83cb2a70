// Stand-in for kotlin-reflect's internal reflected element: a() gives its Java type.
package dn

interface d0_2 {
    fun a(): Any?
}
