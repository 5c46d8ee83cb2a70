// Stand-in for the device-link registrar's setDiscoverable arguments: the discoverable flag
// (field 1), the mode (field 2) and the explorer names (field 3).
package app.device.rpc

import app.ads.base.AbstractProtocol
import util.ProtocolUtil

class c0_2 {
    @JvmField var b: Boolean = false
    @JvmField var c: Int = 0
    @JvmField var d: ArrayList<String>? = null

    fun read(protocol: AbstractProtocol) {
        protocol.readStructBegin()
        while (true) {
            val field = protocol.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 2.toByte() -> b = protocol.readBool()
                field.id == 2.toShort() && field.type == 8.toByte() -> c = protocol.readI32()
                field.id == 3.toShort() && field.type == 15.toByte() -> {
                    val list = protocol.readListBegin()!!
                    d = ArrayList<String>().also { items -> repeat(list.size) { items.add(protocol.readString()) } }
                    protocol.readListEnd()
                }
                else -> ProtocolUtil.skip(protocol, field.type)
            }
            protocol.readFieldEnd()
        }
        protocol.readStructEnd()
    }
}
