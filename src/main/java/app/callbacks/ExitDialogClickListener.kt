/*
 * Click listener for ExitDialogFragment buttons. Mode 0 only dismisses. Any other mode first
 * finishes the listener's activity, when both exist, and then dismisses.
 */
package app.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.activity.ExitDialogFragment

class ExitDialogClickListener(private val fragment: ExitDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> fragment.dismiss()
            else -> {
                fragment.dialogListener?.activity?.finish()
                fragment.dismiss()
            }
        }
    }
}
