// Stand-ins for the embedded web server's status pages plug-in under its recovered names: its
// settings (handlers by exception class, by status code, and the fallback), and the handlers
// (suspending lambdas' frames) that it installs with what they capture.
package statuspages

import keys.NamedKey

class StatusPagesSettings {
    @JvmField val exceptions: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val statuses: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField var fallback: Any? = null
}

class StatusHandler(
    @JvmField val triggeredKey: NamedKey,
    @JvmField val handlers: Map<Any?, Any?>,
    @JvmField val continuation: Any?,
)

class UnhandledHandler(@JvmField val fallback: Any?, @JvmField val continuation: Any?)
