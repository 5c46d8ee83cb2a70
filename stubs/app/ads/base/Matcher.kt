// Stand-in for the text-direction library's first-strong algorithm interface under its recovered
// name: getTextDirection answers 0 (right to left), 1 (left to right) or 2 (unknown) for the first
// count characters.
package app.ads.base

interface Matcher {
    fun getTextDirection(drawableState: Int, text: CharSequence): Int
}
