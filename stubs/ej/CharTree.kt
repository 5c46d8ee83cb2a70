// Stand-in for an HTTP library's keyword tree (its name is not in the sources): it holds its
// entries (key to value) and a() finds those whose key is the text from start to end, or to the
// first character where stop answers true, ignoring case when asked.
package ej

import im.j_2

open class CharTree<T>(private val entries: List<Pair<String, T>>) {
    fun a(text: CharSequence, start: Int, end: Int, ignoreCase: Boolean, stop: (Char, Int) -> Boolean): List<j_2<String, T>> {
        var stopAt = end
        for (index in start until end) {
            if (stop(text[index], index - start)) {
                stopAt = index
                break
            }
        }
        val word = text.subSequence(start, stopAt).toString()
        return entries.filter { it.first.equals(word, ignoreCase) }.map { j_2(it.first, it.second) }
    }
}
