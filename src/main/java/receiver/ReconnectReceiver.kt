package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.remote2.RemoteConnection

/**
 * Receives the "ANDROID_RECONNECT" broadcast that RemoteConnection.requestReconnect sends and
 * schedules the connection's retry. type is the caller's selector; 15 is the reconnect receiver.
 */
class ReconnectReceiver(val client: RemoteConnection, val type: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "ANDROID_RECONNECT") {
            client.scheduleReconnect()
        }
    }
}
