// Stand-in for the Cast framework's listener of messages on one namespace: the device, the
// namespace and the message text.
package app.cast

interface NamespaceMessageListener {
    fun onMessageReceived(device: Any?, namespace: String?, message: String?)
}
