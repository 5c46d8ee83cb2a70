/*
 * Forwards each received code string to the device's sendPairingKey; a null device ignores it.
 */
package app.callbacks

import app.tvcast.callbacks.StringCallback
import com.connectsdk.device.ConnectableDevice

class DevicePinListener(private val device: ConnectableDevice?) : StringCallback {
    override fun accept(code: String) {
        device?.sendPairingKey(code)
    }
}
