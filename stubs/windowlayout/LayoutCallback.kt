// Stand-in for the executor the window library hands layout changes on (the merged holder's name).
package windowlayout

fun interface LayoutCallback {
    fun execute(command: Runnable)
}
