package app.remote2

import android.util.Log
import com.google.polo.wire.protobuf.`RemoteProto$RemoteMessage` as RemoteMessage
import java.io.IOException

/**
 * The connection's two background tasks, chosen by type: 0 reads the TV's messages until the
 * stream ends, 3 is the scheduled retry after a failure.
 */
class ConnectionTask(val client: RemoteConnection, val type: Int) : Runnable {

    override fun run() {
        if (type == 3) {
            retry()
        } else {
            readMessages()
        }
    }

    /** Connects again to the last host, unless disconnect() cleared it meanwhile. */
    private fun retry() {
        client.reconnecting = false
        val host = client.host ?: return
        val port = client.port ?: return
        client.connect(host, port, client.secureMode, client.listener)
    }

    /**
     * Each message is length-delimited. The TV's configure, set-active and ping requests are
     * answered; its IME messages keep the current text field and app for the keyboard.
     */
    private fun readMessages() {
        val input = client.inputStream ?: return
        try {
            while (!Thread.currentThread().isInterrupted) {
                val message = RemoteMessage.parseDelimitedFrom(input) ?: break
                when {
                    message.hasRemoteConfigure() -> client.sendConfigure(622)
                    message.hasRemoteSetActive() -> client.sendSetActive()
                    message.hasRemotePingRequest() -> client.sendPingResponse(message.remotePingRequest.val1)
                    message.hasRemoteImeKeyInject() -> {
                        client.appInfo = message.remoteImeKeyInject.appInfo
                        client.textFieldStatus = message.remoteImeKeyInject.textFieldStatus
                    }
                    message.hasRemoteImeShowRequest() ->
                        client.textFieldStatus = message.remoteImeShowRequest.remoteTextFieldStatus
                }
            }
        } catch (e: IOException) {
            Log.d("TAG", "Remote connection closed", e)
            // A read failure while still connected means the TV went away: retry once.
            if (client.inputStream === input) {
                client.disconnected = true
                client.scheduleReconnect()
            }
        }
    }
}
