package listeners

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity

/**
 * The disconnect dialog's confirm action on the device screen: the confirmed device is
 * disconnected (its listeners, the screen among them, hear of it). [kind] is the caller's
 * selector; kind 1 is the device list's tap on a connected device.
 */
class DisconnectListener(
    private val device: ConnectableDevice,
    private val activity: ConnectDeviceActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        device.disconnect()
    }
}
