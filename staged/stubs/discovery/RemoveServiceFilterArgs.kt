// Stand-in for the RPC library's arguments of a service-filter call that compat.BridgeAdapter kind
// 19 serves: read takes the filter and the callback from the call's struct.
package discovery

import app.device.rpc.DeviceCallback
import protocol.WireProtocol

class RemoveServiceFilterArgs {
    @JvmField
    var filter: Any? = null

    @JvmField
    var callback: DeviceCallback? = null

    fun read(input: WireProtocol) {
        filter = input.readStruct()
        callback = input.readStruct() as DeviceCallback?
    }
}
