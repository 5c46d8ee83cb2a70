/*
 * Click handler for the special-offer dialog: index 0 starts a subscription purchase and every
 * other index just dismisses. A purchase starts the billing flow with a
 * SpecialOfferPurchaseListener. At the same time it launches a coroutine in viewModelScope that
 * runs SpecialOfferPurchaseChecker, with SwitchLambda index 7 passed in as the success callback.
 * That coroutine is cancelled when the view model is cleared.
 */
package app.tvcast.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.SwitchLambda
import app.tasks2.SpecialOfferPurchaseChecker
import app.tasks2.SpecialOfferPurchaseListener
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import kotlinx.coroutines.launch

class SpecialOfferClickListener(
    val fragment: SpecialOfferDialogFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val productDetails = (fragment.viewModel as SpecialOfferViewModel).productDetails
                // No product details loaded means the click does nothing.
                if (productDetails != null) {
                    val viewModel = fragment.viewModel as SpecialOfferViewModel
                    val activity = fragment.requireActivity()
                    // Uses the token of the first subscription offer, or an empty string when
                    // there are no offer details.
                    val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                    val onPurchaseSuccess = SwitchLambda(fragment, 7)
                    viewModel.billing.launchPurchaseFlow(
                        activity,
                        productDetails,
                        offerToken,
                        SpecialOfferPurchaseListener(viewModel, productDetails)
                    )
                    viewModel.viewModelScope.launch {
                        SpecialOfferPurchaseChecker(viewModel, productDetails, onPurchaseSuccess::invoke).check()
                    }
                }
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
