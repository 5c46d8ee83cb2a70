package app.tasks2

import app.viewmodel2.Navigator
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel

/**
 * Supplies the billing manager (kind 0) or the offer event prefix for [FirstYearDiscountViewModel].
 */
class OfferProviderLambda(
    val viewModel: FirstYearDiscountViewModel,
    val kind: Int
) : () -> Any? {
    /**
     * Any kind other than 0 gives the prefix, which is null when there is no saved state or the
     * key is absent.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BillingManager.getInstance((viewModel.navigator as Navigator).app, kotlinx.coroutines.GlobalScope)
        else -> viewModel.savedState?.getString("OFFER_EVENT_PREFIX")
    }
}
