// Stand-in for a library's listener event: dispatch(listener) tells the given listener about it.
package events

interface EventHandler {
    fun dispatch(p0: Any?)
}
