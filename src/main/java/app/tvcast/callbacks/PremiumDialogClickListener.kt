/*
 * Routes clicks in the premium dialog by index. Indices 0 and 1 open a WebViewActivity with a page
 * address in the LINK_URL extra. Index 2 runs the close flow, which counts closes in the shared
 * settings and may show an interstitial or a first-year discount instead of closing. Any other
 * index purchases the package marked as selected.
 */
package app.tvcast.callbacks

import android.content.Intent
import android.view.View
import extensions.putExtras
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.main.activity.WebViewActivity
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel

class PremiumDialogClickListener(
    val fragment: PremiumDialogFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // In the purchase branch, only the first selected package is bought; if none is selected,
        // nothing happens.
        when (index) {
            0 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(
                    "LINK_URL" to "https://app.example/terms-of-use",
                )
                context.startActivity(intent)
            }

            1 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(
                    "LINK_URL" to "https://app.example/privacy-policy",
                )
                context.startActivity(intent)
            }

            2 -> {
                // The close counter only grows when offerSubtitle is false, and the cast throws if
                // premiumSettings is not a SharedPrefsSettings.
                if (!fragment.offerSubtitle) {
                    (fragment.premiumSettings as SharedPrefsSettings).timesClosePremium += 1
                }
                // Exact match: going from 2 to 3 shows the interstitial, while a count of 4 or
                // more skips it. With offerSubtitle true the count stays put, so a stored 3
                // triggers the interstitial on every close.
                if ((fragment.premiumSettings as SharedPrefsSettings).timesClosePremium == 3) {
                    fragment.adManager.showInterstitialAd(fragment.requireActivity(), PremiumBooleanCallback(fragment, 1))
                } else {
                    // Without the interstitial, an offer badge shows the first-year discount
                    // instead of closing; the dialog stays open and PremiumBooleanCallback index 2
                    // receives the result.
                    if (fragment.offerBadge) {
                        (FirstYearOfferManager.shared.showFirstYearDiscount(
                            fragment.childFragmentManager,
                            fragment.offerTitle,
                            PremiumBooleanCallback(fragment, 2)
                        ))
                    } else {
                        // Plain close path: mark closed, notify the listener if set, then dismiss.
                        fragment.closePremium(true)
                        fragment.premiumListener?.onClose()
                        fragment.dismiss()
                    }
                }
            }

            else -> {
                (fragment.viewModel as PremiumViewModel).packages.firstOrNull { it.isSelected }?.let { premiumPackage ->
                    fragment.purchase(premiumPackage, true)
                }
            }
        }
    }
}
