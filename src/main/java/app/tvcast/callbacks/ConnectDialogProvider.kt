/*
 * Builds or shows a connection dialog for the search sheet, and the mode picks which one. Mode 0
 * returns a new waiting dialog with the connecting message. Mode 1 shows the Samsung connect
 * dialog itself and returns Unit. Any other mode returns a pairing confirmation dialog that has
 * been created but not shown. For modes 0 and above 1, showing the result is left to the caller.
 */
package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import services.AppServiceLocator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.FragmentUtils

class ConnectDialogProvider(private val sheet: SearchDeviceBottomSheet, private val mode: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val message = sheet.getString(R.string.connecting)
                WaitingDialogFragment.newInstance(message)
            }

            1 -> {
                // The dialog is shown only while it is not added.
                if (!SearchDeviceBottomSheet.getSamsungConnectDialog(sheet).isAdded) {
                    val value: SamsungConnectDialogFragment = sheet.samsungConnectDialogLazy.value
                    val fragmentManager = sheet.requireActivity().supportFragmentManager
                    FragmentUtils.showDialog(value, fragmentManager)
                }
                // Returning Unit keeps the when an expression of type Any, so this branch still
                // yields a value.
                Unit
            }

            else -> {
                val builder = MaterialAlertDialogBuilder(sheet.requireContext())
                builder.setTitle(sheet.getString(R.string.pairing_with_tv))
                val message = sheet.getString(R.string.confirm_connect_to_tv_message)
                builder.setMessage(message)
                // Both buttons get null listeners, so a tap only closes the dialog and nothing
                // tells OK from Cancel.
                builder.setPositiveButton(sheet.getString(R.string.ok), null)
                builder.setNegativeButton(sheet.getString(R.string.cancel), null)
                builder.create()
            }
        }
    }
}
