package samsungtv

import com.syleto.tvcast.model.model.AppPreferences

import handler.ConnectionHandler

import okhttp3.OkHttpClient
import okhttp3.internal.ws.RealWebSocket

import org.json.JSONObject
import app.ssl.TrustAllManager
import java.security.SecureRandom
import javax.net.ssl.SSLContext

class RemoteSession(val sharePrefs: AppPreferences) {
    var socket: RealWebSocket? = null
    var callback: RemoteCallback? = null
    var connected: Boolean = false
    var handler: ConnectionHandler? = null
    val appName = "VFZDYXN0"
    /**
     * The client is built on first use and then shared. The TV's wss port presents a self-signed
     * certificate, which the client takes as it is.
     */
    val client: Lazy<OkHttpClient> = lazy {
        val trustAll = TrustAllManager()
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }
        OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustAll).hostnameVerifier { _, _ -> true }.build()
    }
    var ip: String = ""
    var port: Int = 8001
    /** Where the channel screen waits for the TV's app list; kept while this session lives. */
    var appsCallback: apps.AppListener? = null

    /** The same as [connected]. */
    val isConnected: Boolean
        get() = connected

    /** The same as [callback]; a screen clears it so that late socket events miss it. */
    var listener: RemoteCallback?
        get() = callback
        set(value) { callback = value }

    fun send(obj: JSONObject) {
        // Messages are dropped silently before connection or without a socket.
        if (connected) {
            val ws = socket ?: return
            val bytes = obj.toString()
            ws.send(bytes)
        }
    }
}
