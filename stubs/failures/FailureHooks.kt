// Stand-in for the embedded web server's hook that runs when a call fails, under its recovered name.
package failures

import plugins.Hook

object FailureHooks {
    @JvmField val callFailed = Hook("CallFailed")
}
