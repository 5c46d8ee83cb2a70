/*
 * Holds a suspending handler together with a flow, a scope state and a coroutine context.
 */
package app.core

import kotlin.coroutines.CoroutineContext

internal class CollectorState(
    val handler: suspend (Any?) -> Any?,
    flow: jp.r_2,
    val scope: State,
    val context: CoroutineContext,
) : Message() {
    val flow: jp.q_2 = flow
}
