package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment

class DismissClickListener(private val fragment: HowToConnectDialogFragment, private val mode: Int) : View.OnClickListener {

    /**
     * Both branches call dismiss, so mode has no effect on the result.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
