package utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog with two buttons and returns it. Each handler gets the dialog and decides itself
 * whether to dismiss it; a button without a handler only closes the dialog. [findViewById], when
 * given, picks a view of the shown dialog that takes the focus (the PIN field). [useMarginBottom]
 * is the caller's layout hint for the platform dialog; it adds nothing there.
 */
fun Context.showDuelActionDialog(
    title: String,
    message: String,
    button1Text: String,
    button1Handler: ((AlertDialog) -> Unit)? = null,
    button2Text: String,
    button2Handler: ((AlertDialog) -> Unit)? = null,
    findViewById: (AlertDialog.() -> View?)? = null,
    useMarginBottom: Boolean = false
): AlertDialog {
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button1Text, null)
        .setNegativeButton(button2Text, null)
        .create()
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            button1Handler?.invoke(dialog) ?: dialog.dismiss()
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            button2Handler?.invoke(dialog) ?: dialog.dismiss()
        }
        findViewById?.invoke(dialog)?.requestFocus()
    }
    dialog.show()
    return dialog
}
