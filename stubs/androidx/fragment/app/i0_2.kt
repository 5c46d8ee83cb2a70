// Stand-in for a menu-provider entry of a newer fragment manager (the served fragment library has
// none): a is the owner whose s() prepares its menu. Only the members that the project reads.
package androidx.fragment.app

class i0_2(@JvmField val a: Owner) {
    interface Owner {
        fun s()
    }
}
