// Stand-in for a completed deferred value as a future adapter reads it; it hands on to kotlinx
// Deferred.getCompleted.
package core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeferredValue(val deferred: Deferred<Any?>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completedValue(): Any? = deferred.getCompleted()
}
