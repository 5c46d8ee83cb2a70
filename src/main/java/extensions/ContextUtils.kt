package extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog

object ContextUtils {
    /** A plain notice: a title, a message and one button that closes it. */
    fun show(context: Context, title: String, message: String, button: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
