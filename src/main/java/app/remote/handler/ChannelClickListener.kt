package app.remote.handler

import android.view.View
import com.syleto.tvcast.ui.remote.fragment.ChannelFragment

class ChannelClickListener(
    private val fragment: ChannelFragment,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Kind 0 opens premium; any other kind opens the cast dialog without the rating prompt.
     */
    override fun onClick(v: View) = when (kind) {
        0 -> fragment.onPremiumClick()
        else -> fragment.showCastDialog(showRating = false)
    }

}
