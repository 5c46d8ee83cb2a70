// Stand-in for the embedded web server's application: its coroutine scope, its log (SLF4J, as the
// server logs) and shutdown. Only the members that the project's merged callback calls.
package serverapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.slf4j.Logger

class ServerApplication(val scope: CoroutineScope, val log: Logger) : AppEnvironment {
    fun shutdown() {
        scope.cancel()
    }
}
