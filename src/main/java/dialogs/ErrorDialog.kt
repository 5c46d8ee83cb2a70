package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A plain error notice over the activity: [title], [message] and an OK button that closes it. */
fun Activity.showErrorDialog(title: String, message: String): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
