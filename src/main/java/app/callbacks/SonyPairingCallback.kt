/*
 * Takes a pairing code and registers it with the activity's sonyRemoteManager for the device's IP
 * address. The outcome is reported to a mode-0 ConnectDeviceCallback, which handles failure and
 * success through the activity.
 */
package app.callbacks

import app.tvcast.callbacks.StringCallback
import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity

class SonyPairingCallback(val activity: ConnectDeviceActivity, val device: ConnectableDevice) : StringCallback {
    override fun accept(code: String) {
        activity.sonyRemoteManager.register(activity, code, device.getIpAddress().toString(),
            ConnectDeviceCallback(activity, device, 0)
        )
    }
}
