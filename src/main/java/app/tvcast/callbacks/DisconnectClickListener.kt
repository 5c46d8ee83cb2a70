package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment

class DisconnectClickListener(
    val host: DisconnectDialogFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 skips onDisconnect. Other modes notify a set listener before dismiss.
            0 -> { DisconnectDialogFragment.DEFAULT_DISCONNECT_STATE; host.dismiss() }
            else -> {
                DisconnectDialogFragment.DEFAULT_DISCONNECT_STATE
                host.listener?.onDisconnect()
                host.dismiss()
            }
        }
    }
}
