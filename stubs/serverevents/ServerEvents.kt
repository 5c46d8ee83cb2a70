// Stand-in for the embedded web server's application events (started, reloaded, stopped). An event
// is its own subscription key.
package serverevents

class ServerEvents(val name: String) {
    fun eventKey(): ServerEvents = this

    override fun toString() = name

    companion object {
        @JvmField val STARTING = ServerEvents("Starting")
        @JvmField val RELOAD = ServerEvents("Reload")
        @JvmField val STOPPED = ServerEvents("Stopped")
    }
}
