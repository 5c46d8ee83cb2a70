// Stand-in for the device-link registrar's registerCallback arguments (fields 1 to 5, in the
// order DeviceRegistry.createEntry takes them).
package app.device.rpc

import app.ads.base.AbstractProtocol
import util.ProtocolUtil

class x_2 {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Int = 0
    @JvmField var f: Short = 0
    @JvmField var g: Int = 0

    fun read(protocol: AbstractProtocol) {
        protocol.readStructBegin()
        while (true) {
            val field = protocol.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 11.toByte() -> b = protocol.readString()
                field.id == 2.toShort() && field.type == 11.toByte() -> c = protocol.readString()
                field.id == 3.toShort() && field.type == 8.toByte() -> d = protocol.readI32()
                field.id == 4.toShort() && field.type == 6.toByte() -> f = protocol.readI16()
                field.id == 5.toShort() && field.type == 8.toByte() -> g = protocol.readI32()
                else -> ProtocolUtil.skip(protocol, field.type)
            }
            protocol.readFieldEnd()
        }
        protocol.readStructEnd()
    }
}
