package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope for work that outlives any one screen. */
object AppScope {
    /** A failing child does not cancel its siblings. */
    val instance: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
