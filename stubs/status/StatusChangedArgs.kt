// Stand-in for the RPC library's arguments of an onStatusChanged call: read takes the name, the
// status and the timestamp from the call's struct.
package status

import app.ads.base.AbstractProtocol as WireProtocol

class StatusChangedArgs {
    @JvmField
    var name: String? = null

    @JvmField
    var status: Int = 0

    @JvmField
    var timestamp: Long = 0

    fun read(input: WireProtocol) {
        name = input.readString()
        status = input.readI32()
        timestamp = input.readI64()
    }
}
