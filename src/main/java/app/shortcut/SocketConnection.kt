package app.shortcut

import java.io.InputStream
import java.io.OutputStream
import java.security.cert.Certificate
import javax.net.ssl.SSLSocket

/**
 * A TLS socket seen as a pairing connection: its streams and the certificates of both ends, which
 * the pairing secret is computed from.
 */
class SocketConnection private constructor(val socket: SSLSocket) {

    val inputStream: InputStream = socket.inputStream
    val outputStream: OutputStream = socket.outputStream

    /** True when this end is the TLS server, so that the local certificate is the server's. */
    val isLocalDeviceUsesRpa: Boolean
        get() = !socket.useClientMode

    val localCertificate: Certificate?
        get() = socket.session.localCertificates?.firstOrNull()

    val remoteCertificate: Certificate?
        get() = socket.session.peerCertificates.firstOrNull()

    companion object {
        /** Starts the handshake, so that both certificates are known. */
        @JvmStatic
        fun wrap(socket: SSLSocket): SocketConnection {
            socket.startHandshake()
            return SocketConnection(socket)
        }
    }
}
