/*
 * Runs a TLS pairing handshake on a background thread, using the client's stored key material, and
 * then hands control back to the client. It builds key managers from the pairing state's keystore
 * and opens a socket to host. It publishes the socket and its stream on the client and drives a
 * PairingSession, with PairingHelper as its listener. code and isCancelled are shared with
 * PairingHelper, which waits on this thread object's monitor. Success posts client.connect to the
 * client's handler; failure or any exception ends in client.disconnect.
 */
package app.remote2

import androidx.recyclerview.widget.u_2
import messages.EncodingOption
import app.pairing.PairingSession
import app.pairing.SessionState
import app.shortcut.SocketConnection
import app.ssl.TlsSocketFactory
import app.ssl.TrustAllManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

class ConnectThread(val client: RemoteConnection) : Thread() {

    /**
     * Read by PairingHelper under this object's lock, both before and after it waits.
     */
    var isCancelled = false

    /**
     * Null until entered; PairingHelper waits on this object while it is null.
     */
    var code: String? = null

    var host: String? = null

    override fun run() {
        try {
            val identity = client.pairingState
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            // If pairingState is null, the !! throws here and the catch below disconnects.
            keyManagerFactory.init(identity!!.keyStore, charArrayOf())
            val managerFactoryList = keyManagerFactory.keyManagers

            // Create the socket factory
            val sslSocketFactory = TlsSocketFactory(managerFactoryList, arrayOf<TrustManager>(TrustAllManager()))

            // Now we need a new socket for pairing
            val sslsocketTmp = sslSocketFactory.createSocket(host, 6467) as SSLSocket

            // Published on the client before pairing starts, so the client holds the socket
            // whatever the outcome.
            client.socket = sslsocketTmp
            client.inputStream = sslsocketTmp.inputStream

            // This connection will be used in the
            // Pairing Session
            val connection = SocketConnection.wrap(sslsocketTmp)

            val session = PairingSession(u_2.a(1, connection), connection,
                    client.secureMode)
            session.addEncoding(EncodingOption(4, 6))
            val outputEncoding = EncodingOption(4, 4)
            // The output encoding is added straight to localOptions, so it is only allowed while
            // the session is still uninitialized.
            if (session.state != SessionState.STATE_UNINITIALIZED) {
                throw IllegalStateException("Cannot add encodings once session has been started.")
            }
            session.localOptions.outputEncodings.add(outputEncoding)

            val pairingHelper = PairingHelper(client, this)

            if (session.start(pairingHelper)) {

                if (client.pairingState != null) {
                    // isLocalDeviceUsesRpa selects the local certificate; otherwise the peer's
                    // certificate is kept.
                    client.pairingState!!.useServerCertificate(
                            if (connection.isLocalDeviceUsesRpa) connection
                                    .localCertificate
                            else connection.remoteCertificate)
                }

                // Pairing Process was successful
                val handler = client.handler
                // If handler is null, nothing is posted and connect never runs.
                handler?.post {
                    client.connect()
                }
            } else {
                // Pairing failed or was cancelled
                if (isCancelled) {
                    client.disconnect()
                } else {
                    client.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            client.disconnect()
        }

    }

}
