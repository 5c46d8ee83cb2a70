// Stand-in for a matcher's input under its recovered name: the text that is matched.
package matching

interface MatchSource {
    val text: CharSequence
}
