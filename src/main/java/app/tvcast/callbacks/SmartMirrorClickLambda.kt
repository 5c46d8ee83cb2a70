/*
 * Click callback for screen mirroring, built for one of two roles. Any index other than 0 logs the
 * start click and opens the purchase dialog, passing a new instance with index 0 as its callback.
 * With index 0, the dialog's result comes back in: premium users go straight to cast settings.
 * Everyone else first sees the settings dialog, then after a delay is sent to cast settings by
 * SmartMirrorWaitingLambda.
 */
package app.tvcast.callbacks

import app.common.Instances
import extensions.showDialog
import extensions.runDelayed
import com.syleto.tvcast.ui.main.fragment.SmartMirrorFragment

class SmartMirrorClickLambda(
    val fragment: SmartMirrorFragment,
    val index: Int
) : (Any) -> Any? {

    override fun invoke(isHasPermission: Any): Any {
        when (index) {
            0 -> {
                // The argument must be a Boolean or the cast throws; false makes the call do
                // nothing.
                if (isHasPermission as Boolean) {
                    fragment.eventTracker.logEvent("SCREEN_MIRROR_CLICK_PREMIUM")
                    val isPurchased = Instances.getApp().isPremium()
                    if (isPurchased) {
                        SmartMirrorFragment.openCastSettings(fragment)
                    } else {
                        // The dialog is shown only when it is not added yet.
                        if (!fragment.openSettingsLazy.value.isAdded) {
                            fragment.openSettingsLazy.value.showDialog(fragment.childFragmentManager)
                        }
                        // After 2000 ms, SmartMirrorWaitingLambda index 0 dismisses this dialog
                        // and opens cast settings.
                        runDelayed(2000L, SmartMirrorWaitingLambda(fragment, 0))
                    }
                }
            }

            else -> {
                fragment.eventTracker.logEvent("CLICK_START_SCREEN_MIRROR")
                val app = Instances.getApp()
                // The dialog's result re-enters this class through index 0.
                app.showPurchaseDialog(fragment.childFragmentManager, callback = SmartMirrorClickLambda(fragment, 0))
            }
        }
        return Unit
    }
}
