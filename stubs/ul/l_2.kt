// Stand-in for a library-internal result type: b is its empty value.
package ul

class l_2 {
    companion object {
        @JvmField
        val b: l_2 = l_2()
    }
}
