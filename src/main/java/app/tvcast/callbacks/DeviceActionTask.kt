/*
 * Runs a deferred step for the search sheet, and the mode picks the step. Modes 0 and 1 report the
 * device as connected. Mode 2 posts a mode 0 DeviceConnectTask onto the UI thread. Modes 3 and
 * above start a connection.
 */
package app.tvcast.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet

class DeviceActionTask(
    private val sheet: SearchDeviceBottomSheet,
    private val device: ConnectableDevice?,
    private val mode: Int
) : Function0<Unit> {

    /**
     * The two-argument constructor uses mode 4, which reaches the branch that skips a null device.
     */
    constructor(device: ConnectableDevice?, sheet: SearchDeviceBottomSheet) : this(sheet, device, 4)

    override fun invoke() {
        when (mode) {
            0 -> {
                sheet.onDeviceConnected(device!!)
            }

            1 -> {
                sheet.onDeviceConnected(device!!)
            }

            2 -> {
                if (device != null) {
                    if (sheet.isAdded) {
                        // Runs only with a non-null device while sheet.isAdded holds.
                        sheet.requireActivity().runOnUiThread(DeviceConnectTask(device, sheet))
                    }
                }
            }

            // Mode 3 needs a non-null device.
            3 -> SearchDeviceBottomSheet.connectDevice(device!!, sheet)
            else -> {
                device?.let { SearchDeviceBottomSheet.connectDevice(it, sheet) }
            }
        }
    }
}
