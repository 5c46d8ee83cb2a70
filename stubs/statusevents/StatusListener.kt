// Stand-in for the RPC library's status listener (the service a player pushes its status to). The
// shrinker made its onStatusChanged static; it hands the status on to the player layer's status
// service, which tells the listeners of that player.
package statusevents

import app.player.DeviceStatusService
import rpc.DeviceStatusResult

interface StatusListener {
    companion object {
        @JvmStatic
        fun onStatusChanged(name: String?, status: DeviceStatusResult?, timestamp: Long) {
            DeviceStatusService.notifyStatus(name, status, timestamp)
        }
    }
}
