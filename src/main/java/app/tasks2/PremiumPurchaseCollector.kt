/*
 * Subscribes the premium screen to the billing purchases stream, giving each emission to a
 * PurchaseEmitter built from the product, auto-purchase flag, callback and the caller's scope.
 */
package app.tasks2

import com.android.billingclient.api.ProductDetails
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import kotlinx.coroutines.CoroutineScope

internal class PremiumPurchaseCollector(
    private val viewModel: PremiumViewModel,
    private val product: ProductDetails?,
    private val autoPurchase: Boolean,
    private val callback: (Boolean) -> Unit
) {
    /**
     * Suspends for as long as the purchases flow keeps emitting; the scope is only passed on to
     * the emitter.
     */
    suspend fun collect(scope: CoroutineScope) {
        viewModel.billing.purchases.collect(
            PurchaseEmitter(viewModel, product, autoPurchase, callback, scope)
        )
    }
}
