/*
 * Click handler for a dialog button: kind 0 runs the second action and any other kind runs the
 * first, then the dialog is dismissed.
 */
package dialogs

import android.view.View
import com.syleto.core.ui.dialog.DefaultDialogFragment

class DialogButtonClickListener(
    private val dialog: DefaultDialogFragment,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        val callback = dialog.buttonActions

        when (kind) {
            0 -> callback?.secondAction?.invoke()
            else -> callback?.firstAction?.invoke()
        }

        // Dismissal happens even when no button actions are set.
        dialog.dismissDialog()
    }
}
