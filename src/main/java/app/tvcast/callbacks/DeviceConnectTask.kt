/*
 * Runs one step of connecting to a device chosen in the search sheet. Mode 0 stores the device and
 * sheet.deviceName in the RemoteConnectionManager singleton. It then starts a Sony registration
 * with no code, or a Samsung connect, and each is given a mode 1 RemoteConnectCallback.
 * RemoteConnectCallback later posts this task back in mode 1 or 2. Both of those modes dismiss the
 * Samsung dialog if it is added, then schedule a DeviceActionTask that calls
 * sheet.onDeviceConnected.
 */
package app.tvcast.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import extensions.runDelayed
import remote.connection.RemoteConnectionManager as DeviceManager

class DeviceConnectTask(
    private val sheet: SearchDeviceBottomSheet,
    private val device: ConnectableDevice,
    private val mode: Int
) : Runnable {

    constructor(device: ConnectableDevice, sheet: SearchDeviceBottomSheet) : this(sheet, device, 0)

    override fun run() {
        when (mode) {
            0 -> {
                // Any exception in mode 0 is printed and swallowed, and the sheet then gets no
                // onDeviceConnected call.
                try {
                    DeviceManager.getInstance().device = device
                    DeviceManager.getInstance()
                    val manager = DeviceManager.getInstance()
                    val deviceName = sheet.deviceName
                    manager.serviceName = deviceName
                    // Only "SonyTV" and "SamsungTV" go through a remote handshake, and only while
                    // sheet.isAdded holds. Any other service name is reported as connected at once.
                    when (deviceName) {
                        "SonyTV" -> {
                            if (sheet.isAdded) {
                                sheet.sonyRemoteManager.register(
                                    sheet.requireActivity(),
                                    null,
                                    device.ipAddress.toString(),
                                    RemoteConnectCallback(sheet, device, 1)
                                )
                            }
                        }

                        "SamsungTV" -> {
                            if (sheet.isAdded) {
                                // runDelayed only schedules the dialog, so the connect call below
                                // starts without waiting for it.
                                runDelayed(100L, ConnectDialogProvider(sheet, 1))

                                // This first attempt uses port 8002 with the flag false. Its mode
                                // 1 callback retries once on port 8001 before it reports a
                                // failure.
                                sheet.samSungRemoteController.connect(
                                    device.ipAddress.toString(),
                                    8002,
                                    false,
                                    RemoteConnectCallback(sheet, device, 1)
                                )
                            }
                        }

                        else -> sheet.onDeviceConnected(device)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                if (sheet.samsungConnectDialogLazy.value.isAdded) {
                    sheet.samsungConnectDialogLazy.value.dismiss()
                }
                // Modes 1 and 2 differ only in the DeviceActionTask mode they pass, and both of
                // those modes call onDeviceConnected.
                runDelayed(500L, DeviceActionTask(sheet, device, 1))

            }

            else -> {
                if (sheet.samsungConnectDialogLazy.value.isAdded) {
                    sheet.samsungConnectDialogLazy.value.dismiss()
                }
                runDelayed(500L, DeviceActionTask(sheet, device, 0))
            }
        }
    }
}
