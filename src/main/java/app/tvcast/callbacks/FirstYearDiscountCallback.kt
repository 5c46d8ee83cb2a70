package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment

/**
 * The answer of the interstitial shown as the first-year offer closes: once the ad is done, the
 * offer is cancelled (its caller hears false) and the dialog dismissed, as a detached close does.
 */
class FirstYearDiscountCallback(private val host: FirstYearDiscountDialogFragment, val mode: Int) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        host.billingManager.onCancel()
        host.dismiss()
    }
}
