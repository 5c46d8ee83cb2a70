package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import com.tvcast.chromecast.tv.syleto.R
import f.f_2
import services.AppServiceLocator
import m6.a_2
import v6.FragmentUtils

/**
 * Mode 0 builds the "connecting" waiting dialog and mode 1 shows the Samsung connect dialog. Other
 * modes build a pairing confirmation.
 */
class ConnectDialogProvider(private val sheet: SearchDeviceBottomSheet, private val mode: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val message = sheet.getString(R.string.connecting)
                AppServiceLocator.newWaitingDialog(message)
            }

            1 -> {
                // The dialog is shown only while its C() is false.
                if (!SearchDeviceBottomSheet.getSamsungConnectDialog(sheet).C()) {
                    val value: SamsungConnectDialogFragment = sheet.samsungConnectDialogLazy.value
                    val fragmentManager = sheet.c0().supportFragmentManager
                    FragmentUtils.showDialog(value, fragmentManager)
                }
                Unit
            }

            else -> {
                val builder = a_2(sheet.requireContext())
                builder.z(sheet.getString(R.string.pairing_with_tv))
                val message = sheet.getString(R.string.confirm_connect_to_tv_message)
                (builder.d as f_2).f = message
                // Both buttons get null listeners, so they only dismiss.
                builder.y(sheet.getString(R.string.ok), null)
                builder.x(sheet.getString(R.string.cancel), null)
                builder.j()
            }
        }
    }
}
