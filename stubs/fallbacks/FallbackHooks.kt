// Stand-in for the embedded web server's hook that runs when a response is ready to send, under its
// recovered name.
package fallbacks

import plugins.Hook

object FallbackHooks {
    @JvmField val responseReady = Hook("ResponseReady")
}
