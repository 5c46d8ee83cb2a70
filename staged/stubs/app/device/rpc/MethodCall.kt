// Stand-in for the device-link SDK's empty argument and result structs, which the shrinker merged
// into one class told apart by kind: read passes over an argument struct, write puts out an empty
// result struct.
package app.device.rpc

import app.ads.base.AbstractProtocol
import protocol.WireProtocol
import util.ProtocolUtil

class MethodCall(@JvmField val kind: Int) {
    fun read(protocol: AbstractProtocol) {
        ProtocolUtil.skip(protocol, 12.toByte())
    }

    fun write(protocol: AbstractProtocol) {
        protocol.writeStructBegin()
        protocol.writeFieldStop()
        protocol.writeStructEnd()
    }

    // compat.BridgeAdapter's processors still write through WireProtocol.
    fun write(protocol: WireProtocol) {
        protocol.writeStructBegin()
        protocol.writeFieldStop()
        protocol.writeStructEnd()
    }
}
