package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.fragment.CastConfirmDialogFragment

class CastConfirmClickListener(
    val host: CastConfirmDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Mode 0 passes false to logCastResult and any other mode passes true. Both then call dismiss.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                CastConfirmDialogFragment.DEFAULT_STATE_CONFIRM
                host.logCastResult(false)
                host.dismiss()
            }
            else -> {
                CastConfirmDialogFragment.DEFAULT_STATE_CONFIRM
                host.logCastResult(true)
                host.dismiss()
            }
        }
    }
}
