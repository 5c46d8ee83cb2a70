package app.remote2

import app.callbacks.ConnectDeviceRunnable
import java.net.InetAddress
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

/**
 * Opens the TLS connection to the TV with the paired identity, starts the read thread and tells
 * the listener; a failed handshake (an unpaired phone) starts PIN pairing on a ConnectThread
 * instead. The same steps stand inlined in app.ui2.DispatchRunnable's case 20.
 */
fun RemoteConnection.connect() {
    val host = host ?: ""
    val port = port ?: 0
    // reconnecting stays true for the whole attempt and is reset on every exit path.
    reconnecting = true
    val identity = pairingState
    if (identity == null) {
        reconnecting = false
        return
    }
    var keyManagers: Array<KeyManager> = arrayOf()
    try {
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(identity.keyStore, DeviceEntry.PASSWORD)
        keyManagers = kmf.keyManagers
    } catch (e: Exception) {
    }
    val trustManagers: Array<TrustManager> = arrayOf(identity.trustManager)

    val socket: SSLSocket = try {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(keyManagers, trustManagers, SecureRandom())
        val newSocket = sslContext.socketFactory.createSocket(InetAddress.getByName(host), port) as SSLSocket
        try {
            newSocket.needClientAuth = true
            newSocket.useClientMode = true
            newSocket.keepAlive = true
            newSocket.tcpNoDelay = true
            // The socket is kept only after the handshake succeeds.
            newSocket.startHandshake()
        } catch (e: Exception) {
            try {
                newSocket.close()
            } catch (ignored: Exception) {
            }
            throw e
        }
        this.socket = newSocket
        newSocket
    } catch (e: SSLException) {
        // The TV does not know this phone yet: pair on a connect thread, unless one is running.
        if (connectThread == null) {
            val thread = ConnectThread(this)
            connectThread = thread
            thread.host = host
            thread.start()
        }
        e.printStackTrace()
        reconnecting = false
        return
    } catch (e: Exception) {
        e.printStackTrace()
        reconnecting = false
        return
    }

    try {
        inputStream = socket.inputStream
        outputStream = socket.outputStream
        // The read thread starts before the listener is told the device is connected.
        val thread = Thread(reconnectTask)
        readThread = thread
        thread.start()
        listener?.let {
            it.activity.runOnUiThread(ConnectDeviceRunnable(it.activity, it.device, 1))
        }
        if (!secureMode) {
            generateIdentifier()
        }
        disconnected = false
    } catch (e: Exception) {
    }
    reconnecting = false
}
