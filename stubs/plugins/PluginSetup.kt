// Stand-in for the embedded web server's plug-in builder under its recovered name: the plug-in's
// configuration, and the handlers it puts on the call's hooks (in the order they are given) once it
// is installed.
package plugins

open class PluginSetup(private val config: Any?) {
    @JvmField val handlers: MutableList<Pair<Hook, Any?>> = ArrayList()
    @JvmField var installed = false

    fun pluginConfig(): Any? = config

    fun on(hook: Hook, handler: Any?) {
        handlers.add(hook to handler)
    }

    fun onCall(handler: Any?) = on(Hook.CALL, handler)
}

/** A plug-in set up for one route (and its children) rather than the whole application. */
class RouteScopedSetup(config: Any?) : PluginSetup(config)

/** A point of the call's pipeline that a plug-in's handler runs at. */
class Hook(@JvmField val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val CALL = Hook("Call")
    }
}
