// Stand-in for WhisperLink's tracked device entry of a connection session: the device it tracks and
// the services it offers, by service id.
package discovery

import app.device.rpc.Device
import app.device.rpc.ServiceDescription2

class TrackedDevice(@JvmField val device: Device) {
    @JvmField
    val services: HashMap<String, ServiceDescription2> = HashMap()
}
