package app.core

/**
 * Handles a queued store message: a read request loads the data when needed,
 * an update is handed to the store.
 */
class MessageHandlerContinuation(
    private val store: CollectorBase,
) : suspend (CallbackHandler) -> Unit {

    override suspend fun invoke(message: CallbackHandler) {
        if (message is NullState) {
            val state = store.stateFlow.value
            if (state !is DataState) {
                if (state is ReadErrorState) {
                    // Retries only when the error is the same instance the request saw; a
                    // different error instance is left alone.
                    if (state === message.lastState) {
                        store.readAndInitialize()
                    }
                } else if (state == UninitializedState) {
                    store.readAndInitialize()
                } else if (state is FinalState) {
                    // A final state allows no further reads.
                    throw IllegalStateException("Can't read in final state.")
                }
            }
        } else if (message is CollectorState) {
            CollectorBase.handleUpdate(store, message)
        }
    }

}
