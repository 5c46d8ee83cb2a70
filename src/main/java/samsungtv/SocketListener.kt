package samsungtv

import android.util.Log

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import java.util.Locale

class SocketListener(val session: RemoteSession) : WebSocketListener() {

    override fun onFailure(webSocket: WebSocket, e: Throwable, response: Response?) {
        Log.d("SAMSUNG", "onFailure")
        println("Error : ${e.message}")
        e.printStackTrace()
        // Only messages containing "failed to connect to", in any case, reach the callback; other
        // failures are only logged.
        val shouldRetry = e.message?.lowercase(Locale.getDefault())?.contains("failed to connect to") == true
        if (shouldRetry) {
            session.callback?.onFailure("error")
        }
    }
}
