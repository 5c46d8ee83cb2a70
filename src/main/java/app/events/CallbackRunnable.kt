/*
 * Wraps a Kotlin lambda as a Runnable, and run invokes it the same way whatever kind holds.
 */
package app.events

class CallbackRunnable(
    private val callback: () -> Unit,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
