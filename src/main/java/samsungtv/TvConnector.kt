/*
 * Opens the Samsung remote-control WebSocket, building a fresh RemoteSession on every connect. The
 * old session's callback is cleared and its socket closed first, so late events from it reach no
 * screen.
 */
package samsungtv

import com.syleto.tvcast.model.model.AppPreferences

import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket

class TvConnector(val prefs: AppPreferences) {
    var session: RemoteSession? = null

    /** The current session, as the channel and connect screens call it. */
    val client: RemoteSession?
        get() = session

    fun connect(ip: String, port: Int, isSSL: Boolean, callback: RemoteCallback?) {
        session?.callback = null
        session?.socket?.close(1000, null)
        session = null

        val s = RemoteSession(prefs)
        session = s
        val adapter = CallbackAdapter(callback)
        s.ip = ip
        s.port = port

        // Port 8002 gets a wss URL that carries the stored token. Any other port, such as the
        // default 8001, gets a plain ws URL without a token.
        val url = when (port) {
            8002 -> {
                if (isSSL) {
                    "wss://$ip:$port/api/v2/channels/samsung.remote.control?name=${s.appName}&token=${s.sharePrefs.samsungToken}"
                } else {
                    "wss://$ip:$port/api/v2/channels/samsung.remote.control?name=${s.appName}&token=${s.sharePrefs.samsungToken}"
                }
            }
            else -> {
                "ws://$ip:$port/api/v2/channels/samsung.remote.control?name=${s.appName}"
            }
        }

        // The adapter is set before the socket is opened, so the first channel event can reach it.
        s.callback = adapter
        val request = Request.Builder()
            .url(url)
            .build()
        s.socket = s.client.value.newWebSocket(request, SocketListener(s)) as RealWebSocket
    }
}
