// Stand-in for kotlin-reflect's internal Java class: h() whether it is an enum.
package pn

interface p_2 {
    fun h(): Boolean
}
