// Stand-in for a library's string splitter under its recovered name: split cuts a text at each
// separator.
package text

class Splitter(private val separator: String) {
    fun split(text: CharSequence): List<String> = text.split(separator)
}
