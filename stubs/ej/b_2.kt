// Stand-in for an HTTP library's class of statics (the shrinker's name b_2): b is the keyword tree's
// search with defaults, mask bit 2 leaving start at 0 and bit 4 end at the text's length.
package ej

object b_2 {
    @JvmStatic
    fun <T> b(tree: CharTree<T>, text: CharSequence, start: Int, end: Int, ignoreCase: Boolean, stop: (Char, Int) -> Boolean, mask: Int): List<Any?> =
        tree.a(text, if (mask and 2 != 0) 0 else start, if (mask and 4 != 0) text.length else end, ignoreCase, stop)
}
