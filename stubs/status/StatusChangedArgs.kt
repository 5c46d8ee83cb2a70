// Stand-in for the RPC library's arguments of an onStatusChanged call (a struct): the player's id
// (field 1, string), its status (2, the getStatus result struct) and the time it was taken (3, i64).
package status

import app.ads.base.AbstractProtocol as WireProtocol
import rpc.DeviceStatusResult
import util.ProtocolUtil

class StatusChangedArgs {
    @JvmField
    var name: String? = null

    @JvmField
    var status: DeviceStatusResult? = null

    @JvmField
    var timestamp: Long = 0

    fun read(input: WireProtocol) {
        input.readStructBegin()
        var field = input.readFieldBegin()!!
        while (field.type.toInt() != 0) {
            when {
                field.id.toInt() == 1 && field.type.toInt() == 11 -> name = input.readString()
                field.id.toInt() == 2 && field.type.toInt() == 12 -> status = DeviceStatusResult().also { it.read(input) }
                field.id.toInt() == 3 && field.type.toInt() == 10 -> timestamp = input.readI64()
                else -> ProtocolUtil.skip(input, field.type)
            }
            input.readFieldEnd()
            field = input.readFieldBegin()!!
        }
        input.readStructEnd()
    }
}
