/*
 * Receives each list of purchases from the billing stream and tells the callback whether any of
 * them passes the billing purchase check, logging a successful purchase event for the product when
 * one does.
 */
package app.tasks2

import app.events.EventStatus
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseFlowCollector(
    private val viewModel: SpecialOfferViewModel,
    private val product: ProductDetails,
    private val callback: (Boolean) -> Unit
) : FlowCollector<List<Purchase>> {
    override suspend fun emit(value: List<Purchase>) {
        // Stops at the first purchase that passes; an empty list gives false.
        val hasPurchased = value.any { purchase ->
            viewModel.billing.checkIsPurchased(purchase)
        }
        // The event is logged before the callback runs, and nothing is logged on false.
        if (hasPurchased) {
            viewModel.eventTracker.logPurchaseEvent(product.productId, EventStatus.SUCCEED, null)
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
