// Stand-in for a library's replaying source: replay hands back what it holds again.
package streams

interface ReplaySource {
    fun replay(): Any?
}
