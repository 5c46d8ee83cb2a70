package browserhelpers

import androidx.appcompat.widget.AppCompatImageView
import com.syleto.browser.fragment.BrowserFragment
import com.tvcast.chromecast.tv.syleto.R

/**
 * The delayed retry of BrowserActivity.updateCastIcon: sets the first tab's cast icon once its
 * view exists. Only kind 0 is built. A fragment that is still null or unbound is left alone.
 */
class CastIconRunnable(
    private val kind: Int,
    private val fragment: BrowserFragment?,
    private val connected: Boolean
) : Runnable {
    override fun run() {
        val fragment = fragment ?: return
        if (kind == 0 && fragment.isBound()) {
            (fragment.binding.toolbar.ivCast as AppCompatImageView).setImageResource(
                if (connected) R.drawable.ic_cast_connected else R.drawable.ic_cast
            )
        }
    }
}
