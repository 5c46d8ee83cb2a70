/*
 * Serves the first-year discount dialog as a no-argument lambda whose mode picks the behaviour.
 * Mode 1 returns the offer event prefix from the fragment arguments, or null when the arguments or
 * the key are missing. Mode 0 shows an internet-connection notice, but only while the fragment is
 * attached. Any other mode shows an interstitial that reports to FirstYearDiscountCallback(host,
 * 4), or it cancels billing and dismisses once the fragment is detached. Every mode that runs
 * perform returns Unit.
 */
package app.tvcast.callbacks

import com.syleto.tvcast.ui.main.fragment.FirstYearDiscountDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import extensions.ContextUtils

class FirstYearDiscountLambda(
    val host: FirstYearDiscountDialogFragment,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> { perform(); return Unit }
            1 -> return host.arguments?.getString("OFFER_EVENT_PREFIX")
            else -> { perform(); return Unit }
        }
    }

    fun perform() {
        when (mode) {
            // When the fragment is detached, nothing happens, because requireActivity would throw.
            0 -> if (host.isAdded) {
                ContextUtils.show(
                    host.requireActivity(),
                    host.getString(R.string.notice),
                    host.getString(R.string.please_check_your_internet_connection),
                    host.getString(R.string.ok),
                )
            }
            else -> {
                // Once detached, requireActivity would throw, so the offer is cancelled and dismiss
                // called instead of showing an interstitial.
                if (!host.isAdded) {
                    host.billingManager.onCancel()
                    host.dismiss()
                } else {
                    host.adManager.showInterstitial(
                        host.requireActivity(),
                        FirstYearDiscountCallback(host, 4),
                    )
                }
            }
        }
    }
}
