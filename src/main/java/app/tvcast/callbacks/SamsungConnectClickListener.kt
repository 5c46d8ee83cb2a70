package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment

class SamsungConnectClickListener(
    val host: SamsungConnectDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * Both modes make the same dismiss call, so mode has no effect here.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> { SamsungConnectDialogFragment.defaultCode; host.dismiss() }
            else -> { SamsungConnectDialogFragment.defaultCode; host.dismiss() }
        }
    }
}
