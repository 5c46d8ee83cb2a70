// Stand-in for an HTTP library's parsed style (the shrinker's name p_2): three flags a, b, c and the
// tokens d that named no style. e is the one with no flag; f is the tree of named styles, whose
// entries are the library's and are not in the sources, so it holds none.
package app.io

import ej.CharTree

open class p_2(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: List<String>) {
    companion object {
        @JvmField
        val e = p_2(false, false, false, emptyList())

        @JvmField
        val f = CharTree<p_2>(emptyList())
    }
}
