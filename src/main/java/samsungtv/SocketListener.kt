/*
 * Turns WebSocket events for one RemoteSession into session state and RemoteCallback calls. A
 * channel connect marks the session connected, stores any token in the preferences and reports
 * success. Refusal maps to onFailure(null) and timeout maps to onTimeout. A close clears the
 * connected flag. A socket failure is reported only when its message reads like a failed connect.
 */
package samsungtv

import android.util.Log

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import com.syleto.tvcast.model.model.SharedPrefsSettings
import org.json.JSONObject
import java.util.Locale

class SocketListener(val session: RemoteSession) : WebSocketListener() {

    /**
     * The TV's channel events: "ms.channel.connect" once the user allowed this phone (its token is
     * kept for the next connect on 8002), "ms.channel.unauthorized" when the user refused,
     * "ms.channel.timeOut" when nobody answered the TV's prompt.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text that is not a JSON object is dropped without any callback.
        val message = try { JSONObject(text) } catch (e: Exception) { return }
        when (message.optString("event")) {
            "ms.channel.connect" -> {
                session.connected = true
                val token = message.optJSONObject("data")?.optString("token").orEmpty()
                // A missing or empty token leaves the stored one in place.
                if (token.isNotEmpty()) {
                    (session.sharePrefs as SharedPrefsSettings).samsungToken = token
                }
                session.callback?.onSuccess()
            }
            "ms.channel.unauthorized" -> session.callback?.onFailure(null)
            "ms.channel.timeOut" -> session.callback?.onTimeout()
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        session.connected = false
    }

    override fun onFailure(webSocket: WebSocket, e: Throwable, response: Response?) {
        Log.d("SAMSUNG", "onFailure")
        println("Error : ${e.message}")
        e.printStackTrace()
        // Any other failure, such as one with a null message, reaches no callback.
        val shouldRetry = e.message?.lowercase(Locale.getDefault())?.contains("failed to connect to") == true
        if (shouldRetry) {
            session.callback?.onFailure("error")
        }
    }
}
