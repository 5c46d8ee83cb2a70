package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A yes/no question shown in the caller's fragment manager (the Android TV remote asks with it for
 * the record permission): an optional title, the message, a confirm and a cancel button, each of
 * which closes the dialog and then runs its action, if any. The actions live only in this
 * instance; a dialog that Android recreates without them closes itself.
 */
class ConfirmDialog : AppCompatDialogFragment() {

    private var title: String? = null
    private var message: String = ""
    private var okText: String = ""
    private var onOk: (() -> Any?)? = null
    private var cancelText: String = ""
    private var onCancel: (() -> Any?)? = null
    private var configured = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!configured) {
            // Recreated by the system: the actions are gone, so there is nothing to ask.
            showsDialog = false
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(okText) { _, _ -> onOk?.invoke() }
            .setNegativeButton(cancelText) { _, _ -> onCancel?.invoke() }
        title?.let { builder.setTitle(it) }
        return builder.create()
    }

    companion object {
        private const val TAG = "ConfirmDialog"

        fun showConfirmDialog(
            context: Context,
            fragmentManager: FragmentManager,
            message: String,
            title: String?,
            okText: String,
            onOk: (() -> Any?)?,
            cancelText: String,
            onCancel: (() -> Any?)?,
        ) {
            // A manager that has saved its state can no longer show a dialog.
            if (fragmentManager.isStateSaved) return
            val dialog = ConfirmDialog()
            dialog.title = title
            dialog.message = message
            dialog.okText = okText
            dialog.onOk = onOk
            dialog.cancelText = cancelText
            dialog.onCancel = onCancel
            dialog.configured = true
            dialog.show(fragmentManager, TAG)
        }
    }
}
