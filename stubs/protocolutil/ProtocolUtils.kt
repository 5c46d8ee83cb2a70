// Stand-in for the RPC library's protocol helpers: skip passes over one value of the given type,
// which the protocol itself reads past. Only the member that the project calls is written.
package protocolutil

import protocol.WireProtocol

object ProtocolUtils {
    @JvmStatic
    fun skip(protocol: WireProtocol, type: Byte) {
        protocol.skip(type)
    }
}
