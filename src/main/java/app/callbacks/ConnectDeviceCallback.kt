/*
 * Connection callbacks for ConnectDeviceActivity that serve as both RemoteCallback and
 * SonyConnectionListener, with mode choosing the reactions. In the non-zero mode, a connect closes
 * the waiting UI and opens a PIN dialog whose code goes to SonyPairingCallback. A failure there
 * retries through the Samsung remote controller with a mode-0 instance, while timeouts and
 * disconnects reconnect the device. Mode 0 reports failures through a DispatchRunnable and
 * reconnects on disconnect.
 */
package app.callbacks

import extensions.showDialog
import app.shared.DispatchRunnable as MessageRunnable
import samsungtv.RemoteCallback
import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.remote.utils.sony.SonyConnectionListener

class ConnectDeviceCallback(private val activity: ConnectDeviceActivity, private val device: ConnectableDevice, private val mode: Int) : RemoteCallback, SonyConnectionListener {
    override fun onConnect() {
        when (mode) {
            0 -> {
            }
            else -> {
                activity.dismissWaitingDialog()
                activity.cancelTimer()
                val dialog = PinCodeDialogFragment.newInstance(false)
                dialog.pinCodeListener = SonyPairingCallback(activity, device)
                dialog.showDialog(activity.supportFragmentManager)
            }
        }
    }

    override fun onDisconnect() {
        when (mode) {
            // Both modes react to a disconnect the same way, by reconnecting the same device.
            0 -> activity.connectDevice(device)
            else -> activity.connectDevice(device)
        }
    }

    override fun onFailure(reason: String?) {
        when (mode) {
            // The reason, which may be null, is passed with 20 to a DispatchRunnable that runs on
            // the UI thread.
            0 -> activity.runOnUiThread(MessageRunnable(activity, 20, reason))
            else -> {
                // Sony connection failed: try the Samsung remote on port 8001
                activity.samSungRemoteController.connect(device.getIpAddress().toString(), 8001, true, ConnectDeviceCallback(activity, device, 0))
            }
        }
    }

    // The Sony request itself failed (no HTTP answer): mode 0 has nothing to do; otherwise the
    // device is taken as connected, as the search sheet's RemoteConnectCallback does.
    override fun onFailure2() {
        when (mode) {
            0 -> {
            }
            else -> activity.onConnected(device)
        }
    }

    override fun onTimeout() {
        when (mode) {
            0 -> {
            }
            else -> activity.connectDevice(device)
        }
    }

    override fun onSuccess() {
        when (mode) {
            // Success is handed to the UI thread as a ConnectDeviceRunnable; mode 0 passes 3 and
            // the other mode passes 2.
            0 -> activity.runOnUiThread(ConnectDeviceRunnable(activity, this.device, 3))
            else -> activity.runOnUiThread(ConnectDeviceRunnable(activity, device, 2))
        }
    }
}
