/*
 * Collects the billing purchases stream with a PurchaseFlowCollector, so for each emitted list the
 * callback learns whether any purchase in it passes the billing check.
 */
package app.tasks2

import com.android.billingclient.api.ProductDetails
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel

internal class SpecialOfferPurchaseChecker(
    private val viewModel: SpecialOfferViewModel,
    private val product: ProductDetails,
    private val callback: (Boolean) -> Unit
) {

    suspend fun check() {
        viewModel.billing.purchases.collect(PurchaseFlowCollector(viewModel, product, callback))
    }
}
