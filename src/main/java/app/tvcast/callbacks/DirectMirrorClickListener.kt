/*
 * Handles clicks on the direct mirror screen by mode. Mode 0 sends a stop-stream action to the app
 * service. Any other mode shows a rewarded ad, and DirectMirrorPremiumCallback receives the ad
 * result so it can start the stream.
 */
package app.tvcast.callbacks

import android.view.View
import com.syleto.tvcast.App
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment

class DirectMirrorClickListener(
    val host: DirectMirrorFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                DirectMirrorFragment.DEFAULT_MIRROR_STATE
                IntentAction.StopStream.sendToAppService(host.requireContext())
            }
            else -> {
                DirectMirrorFragment.DEFAULT_MIRROR_STATE
                App.instance.showRewardedAd(
                    host.childFragmentManager,
                    onRewarded = DirectMirrorPremiumCallback(host),
                )
            }
        }
    }
}
