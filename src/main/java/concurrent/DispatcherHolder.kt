package concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's background work runs on. */
object DispatcherHolder {
    /** Blocking I/O: key stores, sockets, files. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
