// Stand-in for kotlin-reflect's internal type parameter descriptor: I() its variance, f() its type constructor, m() its default type.
package jn

interface a1_2 {
    fun I(): yo.q1_2

    fun f(): Any?

    fun m(): yo.z_2
}
