// Stand-in for the text-direction library's private algorithm interface: checkDirection answers 0
// (right to left), 1 (left to right) or another code (unknown) for the first count characters.
package app.ads.base

interface TextDirectionAlgorithm {
    fun checkDirection(count: Int, text: CharSequence?): Int
}
