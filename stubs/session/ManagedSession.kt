// Stand-in for an analytics SDK's managed session as a background task keeps it up: while a handle
// is active, update() counts an activity, and once maxUpdates have been counted needsReset() asks
// for reset(), which starts the session again.
package session

open class ManagedSession(private val maxUpdates: Int = 100) {
    @JvmField
    var activeHandle: Any? = null

    @JvmField
    var counter: Int = 0

    @JvmField
    var startedAt: Long = System.currentTimeMillis()

    open fun update() {
        counter++
    }

    open fun needsReset(): Boolean = counter >= maxUpdates

    open fun reset() {
        startedAt = System.currentTimeMillis()
    }
}
