package app.core

import com.google.android.gms.internal.ads.rm0
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the store's data: asks for a read when no data is loaded yet,
 * then forwards the state changes to the collector.
 */
class FlowCollectContinuation(
    private val store: CollectorBase,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val state = store.stateFlow.value
        if (state !is DataState) {
            // The current state goes with the request, so an error retry happens only if that
            // error is still current.
            store.messageQueue.offer(NullState(state))
        }
        val updateState = UpdateState(state, null)
        val stateChanges = mp.w_2(store.stateFlow, updateState, 0)
        collector.emitAll(rm0(stateChanges, 0))
    }

}
