// Stand-in for a library's wrapper of a registered listener: two wrappers are equal when they wrap
// the same listener.
package listeners

class ListenerWrapper(@JvmField val listener: Any?) {
    override fun equals(other: Any?): Boolean = other is ListenerWrapper && other.listener == listener

    override fun hashCode(): Int = listener?.hashCode() ?: 0
}
