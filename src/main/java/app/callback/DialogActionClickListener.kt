/*
 * Dialog button listener whose behaviour depends on kind: kinds 0 and 1 invoke target as an
 * optional Action, and any other kind treats target as a DeviceAuthDialog.
 */
package app.callback

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import app.callback2.Action

class DialogActionClickListener(private val target: Any?, private val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> (target as Action?)?.invoke()
            1 -> (target as Action?)?.invoke()
            else -> {
                // The cast throws ClassCastException when target is not a DeviceAuthDialog; the
                // button index is ignored in every branch.
                val dialog = target as DeviceAuthDialog
                val i = DeviceAuthDialog.B0
                val view = dialog.x0(false)
                dialog.l0?.setContentView(view)
                dialog.A0?.let { dialog.E0(it) }
            }
        }
    }
}
