/*
 * Receives the rewarded-ad result for the direct mirror screen. Only when the ad was watched does
 * it log the premium click, set startStreamOnConnect to true on a ScreenMirrorActivity host, and
 * send a start-stream action to the app service.
 */
package app.tvcast.callbacks

import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment

class DirectMirrorPremiumCallback(
    val host: DirectMirrorFragment,
) : (Boolean) -> Unit {

    override fun invoke(watched: Boolean) {
        if (watched) {
            val fragment = host
            fragment.eventTracker.logEvent("SCREEN_MIRROR_CLICK_PREMIUM")
            (fragment.requireActivity() as? ScreenMirrorActivity)?.startStreamOnConnect = true
            IntentAction.StartStream.sendToAppService(fragment.requireContext())
        }
    }
}
