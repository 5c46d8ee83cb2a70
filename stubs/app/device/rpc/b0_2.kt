// Stand-in for the device-link registrar's search arguments: a service description (field 1) and
// the explorer names (field 2).
package app.device.rpc

import app.ads.base.AbstractProtocol
import util.ProtocolUtil

class b0_2 {
    @JvmField var b: ServiceDescription2? = null
    @JvmField var c: ArrayList<String>? = null

    fun read(protocol: AbstractProtocol) {
        protocol.readStructBegin()
        while (true) {
            val field = protocol.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            when {
                field.id == 1.toShort() && field.type == 12.toByte() -> b = ServiceDescription2().also { it.read(protocol) }
                field.id == 2.toShort() && field.type == 15.toByte() -> {
                    val list = protocol.readListBegin()!!
                    c = ArrayList<String>().also { items -> repeat(list.size) { items.add(protocol.readString()) } }
                    protocol.readListEnd()
                }
                else -> ProtocolUtil.skip(protocol, field.type)
            }
            protocol.readFieldEnd()
        }
        protocol.readStructEnd()
    }
}
