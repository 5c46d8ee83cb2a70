// Stand-in for a library's holder of a current state (what player.StateListener is told).
package media

interface StateSource {
    fun currentState(): Any?
}
