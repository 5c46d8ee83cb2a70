/*
 * Wraps a socket factory taken from an SSLContext that is built once, when the object is
 * constructed, from the given key and trust managers. Every createSocket overload and both
 * cipher-suite lists pass straight through to it, so anything that takes an SSLSocketFactory gets
 * these keys and this trust.
 */
package app.ssl

import java.net.InetAddress
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/** TLS client sockets that show the given keys and trust what the given managers trust. */
class TlsSocketFactory(keyManagers: Array<KeyManager>, trustManagers: Array<TrustManager>) : SSLSocketFactory() {

    /**
     * "TLS" lets the platform provider pick its protocol versions; an unknown algorithm would
     * throw from the constructor.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        init(keyManagers, trustManagers, SecureRandom())
    }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s; with autoClose true, closing the TLS socket
     * also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose)

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort)
}
