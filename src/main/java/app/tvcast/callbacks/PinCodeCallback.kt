package app.tvcast.callbacks

import com.connectsdk.device.ConnectableDevice
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet

class PinCodeCallback(
    private val sheet: SearchDeviceBottomSheet,
    private val dialog: PinCodeDialogFragment,
    private val device: ConnectableDevice
) : StringCallback {

    /**
     * Does nothing once sheet.isAdded is false. The code is sent with a mode 0 callback, so a failure
     * is reported rather than retried.
     */
    override fun accept(code: String) {
        if (!sheet.isAdded) {
            return
        }
        sheet.sonyRemoteManager.register(
            dialog.requireActivity(),
            code,
            device.ipAddress.toString(),
            RemoteConnectCallback(sheet, device, 0)
        )
    }
}
