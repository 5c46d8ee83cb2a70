// Stand-in for Ktor's platform check under the name the read copy uses: whether a SocketChannel can
// shut its input down itself (else its socket does).
package app.coroutine

import java.nio.channels.SocketChannel

object DeviceEntry {
    @JvmField
    val supportsChannelShutdown: Boolean =
        runCatching { SocketChannel::class.java.getMethod("shutdownInput") }.isSuccess
}
