// Stand-in for a pending completion that can be completed with a value; it hands on to a kotlinx
// CompletableDeferred.
package core

import kotlinx.coroutines.CompletableDeferred

class CompletableHandle(val deferred: CompletableDeferred<Any?>) : CompletionHandle {
    fun complete(value: Any?): Boolean = deferred.complete(value)
}
