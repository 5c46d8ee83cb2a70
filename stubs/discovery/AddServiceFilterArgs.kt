// Stand-in for the RPC library's arguments of a service-filter call that compat.BridgeAdapter kind
// 19 serves: read takes the callback from the call's struct.
package discovery

import app.device.rpc.DeviceCallback
import app.ads.base.AbstractProtocol
import util.ProtocolUtil

open class AddServiceFilterArgs {
    @JvmField
    var filter: Any? = null

    @JvmField
    var callback: DeviceCallback? = null

    /** The callback is field 2; the filter (field 1) and other fields are passed over. */
    fun read(input: AbstractProtocol) {
        input.readStructBegin()
        while (true) {
            val field = input.readFieldBegin()!!
            if (field.type == 0.toByte()) break
            if (field.id == 2.toShort() && field.type == 12.toByte()) {
                callback = DeviceCallback().also { it.read(input) }
            } else {
                ProtocolUtil.skip(input, field.type)
            }
            input.readFieldEnd()
        }
        input.readStructEnd()
    }
}
