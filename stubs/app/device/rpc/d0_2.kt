// Stand-in for the device-link registrar's verifyConnectivity arguments: the devices to verify
// (field 1).
package app.device.rpc

import app.ads.base.AbstractProtocol
import util.ProtocolUtil

class d0_2 {
    @JvmField var b: ArrayList<Device>? = null

    fun read(protocol: AbstractProtocol) {
        protocol.readStructBegin()
        while (true) {
            val field = protocol.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 15.toByte() -> {
                    val list = protocol.readListBegin()!!
                    b = ArrayList<Device>().also { items -> repeat(list.size) { items.add(Device().also { it.read(protocol) }) } }
                    protocol.readListEnd()
                }
                else -> ProtocolUtil.skip(protocol, field.type)
            }
            protocol.readFieldEnd()
        }
        protocol.readStructEnd()
    }
}
