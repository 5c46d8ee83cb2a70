package app.tvcast.callbacks

import androidx.fragment.app.FragmentManager
import com.syleto.tvcast.App

/**
 * The mirror screens' gate before streaming: [onRewarded] gets true when the user may go on. A
 * premium user goes on at once. The app's ads ([ads.AdManager]) load no rewarded unit, so a free
 * user is offered premium instead, and [onRewarded] gets what that dialog reports (true only after
 * a purchase); the premium check stays in force.
 */
fun App.showRewardedAd(fragmentManager: FragmentManager?, onRewarded: (Boolean) -> Unit) {
    if (isPremium()) {
        onRewarded(true)
    } else {
        showPremiumDialog(fragmentManager, callback = onRewarded)
    }
}
