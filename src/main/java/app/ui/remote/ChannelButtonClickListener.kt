package app.ui.remote

import android.view.View
import app.util.performHapticFeedback
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeChannelView

class ChannelButtonClickListener(
    private val view: RemoteButtonChangeChannelView,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Index 0 sends CHANNEL_DOWN and every other index sends CHANNEL_UP. The clicked view must
        // be non-null for haptic feedback.
        when (index) {
            0 -> {
                p0!!.performHapticFeedback()
                view.listener?.onClick(RemoteKey.CHANNEL_DOWN)
            }
            else -> {
                p0!!.performHapticFeedback()
                view.listener?.onClick(RemoteKey.CHANNEL_UP)
            }
        }
    }
}
