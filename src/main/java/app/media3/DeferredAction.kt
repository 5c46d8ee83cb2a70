/*
 * Calls callback once per invocation, with AppStore's loaded value for kind 0 and with true
 * otherwise.
 */
package app.media3

import kotlin.jvm.internal.Lambda
import store.AppStore

class DeferredAction(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> callback(AppStore.getInstance().load())
            else -> callback(true)
        }
    }
}
