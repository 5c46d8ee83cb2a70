// Stand-in for a library's state listener: onStateChanged is told the new state.
package player

interface StateListener {
    fun onStateChanged(state: Any?)
}
