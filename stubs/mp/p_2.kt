package mp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx.coroutines.flow's `catch` stage under the shrinker name its Java caller (PreferenceFlows)
 * builds: `catch` is a Java keyword, so Java cannot name the served operator. The upstream flow
 * runs through [catch] with the given action.
 */
class p_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)
