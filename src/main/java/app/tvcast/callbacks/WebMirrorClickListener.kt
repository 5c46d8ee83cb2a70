/*
 * Handles the web mirror screen's buttons by mode. Mode 0 copies the stream URL to the clipboard
 * and shows a toast. Mode 1 sends the URL through a share intent. Mode 2 sends a stop-stream
 * action to the app service. Any other mode shows a rewarded ad, and WebMirrorPremiumCallback
 * receives its result.
 */
package app.tvcast.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.syleto.tvcast.App
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.main.fragment.WebMirrorFragment
import com.tvcast.chromecast.tv.syleto.R

class WebMirrorClickListener(
    val host: WebMirrorFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                WebMirrorFragment.defaultCode
                val activity = host.requireActivity() as? ScreenMirrorActivity
                // onClick returns with nothing done if the activity is not a ScreenMirrorActivity
                // or has no stream URL yet.
                val url = activity?.streamUrl ?: return
                val clipboard = host.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // When no ClipboardManager is returned, nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", url))
                    Toast.makeText(host.requireContext(), host.getString(R.string.the_link_is_copied), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                WebMirrorFragment.defaultCode
                val activity = host.requireActivity() as? ScreenMirrorActivity
                val url = activity?.streamUrl ?: return
                // The ACTION_SEND intent carries the URL as EXTRA_TEXT with type text/plain, and
                // it is started directly, without a chooser.
                val i = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }
                host.startActivity(i)
            }
            2 -> {
                WebMirrorFragment.defaultCode
                IntentAction.StopStream.sendToAppService(host.requireContext())
            }
            else -> {
                WebMirrorFragment.defaultCode
                App.instance.showRewardedAd(
                    host.childFragmentManager,
                    onRewarded = WebMirrorPremiumCallback(host),
                )
            }
        }
    }
}
