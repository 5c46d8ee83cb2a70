// Stand-in for kotlin-reflect's internal classifier: l() its kind, j_4() its descriptor.
package jn

interface d_2 {
    fun l(): c_2

    fun j_4(): Any?
}
