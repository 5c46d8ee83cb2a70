// Stand-in for a Cast framework internal that routes namespace messages: the device, the listeners
// by namespace (read under the map's lock) and its logger (lines go to android.util.Log).
package app.callback2

import android.util.Log
import app.cast.NamespaceMessageListener

class ServiceCallback(@JvmField val device: Any?) {
    @JvmField val namespaceCallbacks: MutableMap<String?, NamespaceMessageListener> = HashMap()

    class Logger(private val tag: String) {
        fun debug(format: String, vararg args: Any?) {
            Log.d(tag, String.format(format, *args))
        }
    }

    companion object {
        @JvmField val logger = Logger("ServiceCallback")
    }
}
