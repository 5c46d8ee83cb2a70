// Stand-in for a coroutine dispatcher that runs on an Android Handler; only its handler is read.
package dispatchers

import android.os.Handler

class HandlerDispatcher(val handler: Handler)
