/*
 * Billing callback that only reacts to errors: it logs a failed purchase or restore for the
 * product and reports false to the callback.
 */
package app.tasks2

import billing.PurchaseListener as PurchaseCallback
import com.android.billingclient.api.Purchase
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import com.android.billingclient.api.ProductDetails as o_2

class PurchaseListener(
    private val model: PremiumViewModel,
    private val productInfo: o_2,
    private val isRestore: Boolean,
    private val callback: (Boolean) -> Unit
) : PurchaseCallback {
    override fun onPurchased(purchase: Purchase) {
        // do nothing
    }

    override fun onError(code: String, message: String) {
        PremiumViewModel.logPurchaseResult(model, productInfo.productId, isRestore, false)
        callback(false)
    }
}
