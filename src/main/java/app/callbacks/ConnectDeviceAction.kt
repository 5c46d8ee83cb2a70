/*
 * Deferred device action for ConnectDeviceActivity, where the constructor chosen sets the mode.
 * The (activity, device) order gives mode 0, which posts a ConnectDeviceRunnable to the UI thread.
 * The (device, activity) order gives mode 1, which calls connectOrDisconnect directly. A null
 * device does nothing in either mode.
 */
package app.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity

class ConnectDeviceAction private constructor(private val mode: Int, private val device: ConnectableDevice?, private val activity: ConnectDeviceActivity) : Function0<Unit> {
    constructor(device: ConnectableDevice?, activity: ConnectDeviceActivity) : this(1, device, activity)

    constructor(activity: ConnectDeviceActivity, device: ConnectableDevice?) : this(0, device, activity)

    override fun invoke() {
        when (mode) {
            0 -> if (device != null) {
                activity.runOnUiThread(ConnectDeviceRunnable(device, activity))
            }
            else -> if (device != null) {
                ConnectDeviceActivity.connectOrDisconnect(device, activity)
            }
        }
    }
}
