package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.fragment.WatchVideoDialogFragment

class WatchVideoDismissListener(
    val host: WatchVideoDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Every mode value, including unknown ones, makes the same dismiss() call, so mode has
     * no effect here.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                WatchVideoDialogFragment.defaultCode
                host.dismiss()
            }
            1 -> {
                WatchVideoDialogFragment.defaultCode
                host.dismiss()
            }
            else -> {
                WatchVideoDialogFragment.defaultCode
                host.dismiss()
            }
        }
    }
}
