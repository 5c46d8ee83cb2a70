package samsungtv

/**
 * Result of a Samsung remote connection (TvConnector.connect). onTimeout has a default, since
 * only some listeners react to it.
 */
interface RemoteCallback {
    fun onFailure(message: String?)

    fun onSuccess()

    fun onTimeout() {}
}
