// Stand-in for the window library's listener of window layout changes under the merged holder's
// name: told each WindowLayoutInfo that the device's window component reports.
package reflection

fun interface ComponentContextFactory {
    fun accept(windowLayoutInfo: Any?)
}
