package alerts

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a two-button alert over the activity: the positive button closes the dialog and runs
 * [positiveAction]; the negative button only closes it.
 */
fun Activity.showDialog(
    title: String,
    message: String,
    positiveText: String,
    positiveAction: () -> Unit,
    negativeText: String
): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            positiveAction()
        }
        .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        .show()
