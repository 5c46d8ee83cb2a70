package samsungtv

/**
 * Wraps the caller's callback for one session; TvConnector detaches a session by clearing
 * session.callback, so the wrapped callback may be null.
 */
class CallbackAdapter(private val callback: RemoteCallback?) : RemoteCallback {
    override fun onFailure(message: String?) {
        callback?.onFailure(message)
    }

    override fun onSuccess() {
        callback?.onSuccess()
    }

    override fun onTimeout() {
        callback?.onTimeout()
    }
}
