/*
 * Billing listener for the special offer that reacts only to errors. It logs a failed purchase
 * event with the product ID and the error message. Successful purchases do nothing here, and the
 * error code is not passed to the tracker.
 */
package app.tasks2

import app.events.EventStatus
import billing.PurchaseListener as BillingListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel

internal class SpecialOfferPurchaseListener(
    private val viewModel: SpecialOfferViewModel,
    private val product: ProductDetails
) : BillingListener {

    override fun onPurchased(purchase: Purchase) {
    }

    override fun onError(message: String, code: String) {
        viewModel.eventTracker.logPurchaseEvent(product.productId, EventStatus.FAILED, message)
    }
}
