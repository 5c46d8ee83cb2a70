/*
 * Forwards each code as the device's pairing key, and does nothing when device is null.
 */
package app.tvcast.callbacks

import com.connectsdk.device.ConnectableDevice

class DevicePairingSink(val device: ConnectableDevice?) : StringCallback {
    override fun accept(code: String) {
        device?.sendPairingKey(code)
    }
}
