package app.callbacks

import remote.connection.RemoteConnectionManager.Companion.getInstance as getConnectionManager
import extensions.runDelayed
import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment

/**
 * Runs one of the device connection steps of [ConnectDeviceActivity], selected by [variant].
 */
class ConnectDeviceRunnable(
    val activity: ConnectDeviceActivity,
    val device: ConnectableDevice,
    val variant: Int
) : Runnable {

    /**
     * This constructor fixes variant to 0, the step that starts the connection.
     */
    constructor(device: ConnectableDevice, activity: ConnectDeviceActivity) : this(activity, device, 0)

    override fun run() {
        when (variant) {
            0 -> {
                try {
                    // The manager's device and service name are set before the branch, so every
                    // connection path starts with both already recorded.
                    getConnectionManager().device = device
                    val sessionName = activity.sessionName
                    getConnectionManager().serviceName = sessionName
                    when (sessionName) {
                        "AndroidTV" -> {
                            activity.connectToDevice(device)
                        }
                        "SamsungTV" -> {
                            // A destroyed activity returns here, before the dialog is scheduled
                            // and before any connect call is made.
                            if (activity.isDestroyed)
                                return
                            // Shows the Samsung pairing dialog shortly after the connection starts
                            runDelayed(100L, ConnectDialogLambda(activity, 1))

                            // Callback variant 1 of ConnectDeviceCallback is passed here and in
                            // the Sony branch.
                            activity.samSungRemoteController.connect(
                                device.ipAddress.toString(),
                                8002,
                                false,
                                ConnectDeviceCallback(activity, device, 1)
                            )
                        }
                        "SonyTV" -> {
                            activity.sonyRemoteManager.register(
                                activity,
                                null,
                                device.ipAddress.toString(),
                                ConnectDeviceCallback(activity, device, 1)
                            )
                        }

                        "ChromeCastTV" -> {
                            activity.connectToDevice(device)
                        }

                        else -> {
                            // When this check passes, the manager's device becomes secondaryDevice
                            // if it is set, but connectToDevice still receives device. Otherwise
                            // onConnected runs with no connection call.
                            if (com.bumptech.glide.d_2.R()) {
                                getConnectionManager().device = activity.secondaryDevice ?: device
                                activity.connectToDevice(device)
                            } else {
                                activity.onConnected(device)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // An exception from any branch is printed and swallowed, so onConnected is not
                    // called for that attempt.
                    e.printStackTrace()
                }
            }
            1 -> {
                activity.onConnected(device)
            }
            // Variant 2 and every other value run the same steps: dismiss() is called only when C()
            // returns true, and onConnected runs either way.
            2 -> {
                val samsungDialog = activity.samsungDialog
                if ((samsungDialog.value as SamsungConnectDialogFragment).C()) {
                    (samsungDialog.value as SamsungConnectDialogFragment).dismiss()
                }
                activity.onConnected(device)
            }
            else -> {
                val samsungDialog = activity.samsungDialog
                if ((samsungDialog.value as SamsungConnectDialogFragment).C()) {
                    (samsungDialog.value as SamsungConnectDialogFragment).dismiss()
                }
                activity.onConnected(device)
            }
        }
    }
}
