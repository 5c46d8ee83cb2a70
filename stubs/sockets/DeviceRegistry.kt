// Stand-in: the recovered name of two of OkHttp's socket-adapter roles. As the interface through
// which a socket-adapter factory registers itself with a HandlerBuilder
// (net.selladex.adapter.ConscryptSocketAdapter implements configure), and as OkHttp's deferred
// socket-adapter factory (app.helpers.NetworkViewHelper implements isConscryptSupported, whether it
// handles a TLS socket, and buildTrustManager, the adapter made for it). Each role's calls have a
// plain answer in the other: no prefix registered, no socket handled.
package sockets

import handlers.HandlerBuilder
import javax.net.ssl.SSLSocket

interface DeviceRegistry {
    fun configure(builder: HandlerBuilder) {}

    fun isConscryptSupported(socket: SSLSocket): Boolean = false

    fun buildTrustManager(socket: SSLSocket): SocketHandler =
        throw UnsupportedOperationException("not a socket-adapter factory")
}
