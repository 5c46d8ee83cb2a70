// Stand-in for a library-internal supplier interface: f() produces its value.
package e0

interface p_2 {
    fun f(): Any
}
