/*
 * Receives the result of a Samsung connect or a Sony registration, with the mode marking the
 * stage. Mode 1 is the first attempt. On success it posts DeviceConnectTask mode 1, on onFailure
 * it retries Samsung on port 8001 with a mode 0 callback, on onFailure2 it reports the device as
 * connected, and on onConnect it asks for a PIN. Mode 0 is the last attempt. On success it posts
 * DeviceConnectTask mode 2, and it ignores onFailure2 and onConnect. onDisconnect reports the
 * device as connected in every mode.
 */
package app.tvcast.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import com.syleto.tvcast.ui.remote.utils.sony.SonyConnectionListener
import dialogs.FragmentUtils
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import samsungtv.RemoteCallback
import app.shared.DispatchRunnable as CallbackRunnable

class RemoteConnectCallback(
    private val sheet: SearchDeviceBottomSheet,
    private val device: ConnectableDevice,
    private val mode: Int
) : RemoteCallback, SonyConnectionListener {

    /**
     * Only mode 0 reports failure, through CallbackRunnable code 21 and only while sheet.isAdded
     * holds.
     */
    override fun onFailure(message: String?) {
        when (mode) {
            0 -> {
                // requireActivity throws once the sheet is detached, so the isAdded check comes
                // first.
                if (sheet.isAdded) {
                    sheet.requireActivity()
                        .runOnUiThread(CallbackRunnable(sheet, 21, message))
                }
            }

            else -> {
                // Retry on the plain port with the secure flag set
                sheet.samSungRemoteController.connect(
                    device.ipAddress.toString(),
                    8001,
                    true,
                    RemoteConnectCallback(sheet, device, 0)
                )
            }
        }
    }

    /**
     * DeviceConnectTask mode 2 falls into its else branch. Both paths dismiss the Samsung dialog
     * and later call onDeviceConnected.
     */
    override fun onSuccess() {
        when (mode) {
            0 -> {
                if (sheet.isAdded) {
                    sheet.requireActivity()
                        .runOnUiThread(DeviceConnectTask(sheet, device, 2))
                }
            }

            else -> {
                if (sheet.isAdded) {
                    sheet.requireActivity()
                        .runOnUiThread(DeviceConnectTask(sheet, device, 1))
                }
            }
        }
    }

    override fun onFailure2() {
        when (mode) {
            0 -> {}
            else -> sheet.onDeviceConnected(device)
        }
    }

    override fun onConnect() {
        when (mode) {
            0 -> {}
            else -> {
                // The waiting dialog and the pairing timer are cleared before the PIN dialog
                // opens. Setting the timer to null lets later code tell that no timer is pending.
                sheet.hideWaitingDialog()
                sheet.pairingTimer?.cancel()
                sheet.pairingTimer = null
                if (sheet.isAdded) {
                    val dialog = PinCodeDialogFragment.newInstance(false)
                    // The entered PIN goes to PinCodeCallback, which registers again with a mode 0
                    // callback, so a second onConnect is ignored.
                    dialog.pinCodeListener = PinCodeCallback(sheet, dialog, device)
                    FragmentUtils.showDialog(dialog, sheet.requireActivity().supportFragmentManager)
                }
            }
        }
    }

    override fun onDisconnect() {
        when (mode) {
            0 -> sheet.onDeviceConnected(device)
            else -> sheet.onDeviceConnected(device)
        }
    }
}
