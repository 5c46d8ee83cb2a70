// Stand-in: the recovered name of OkHttp's deferred socket-adapter factory as
// net.selladex.adapter.ConscryptSocketAdapter implements it: whether a TLS socket is one this
// factory handles, and the adapter made for it.
package handlers

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter

interface CallbackHandler {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun createHandler(sslSocketFactory: SSLSocket): SocketAdapter
}
