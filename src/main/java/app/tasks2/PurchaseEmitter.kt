/*
 * Collects lists of purchases and reacts once a list contains a valid purchase of the target
 * product. A match logs success, hands the list and product on, reports true to the callback and
 * then calls l4_2.f with the scope. A list with no match causes no action.
 */
package app.tasks2

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.measurement.l4_2
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import j5.o_2
import jn.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PurchaseEmitter(
    private val model: PremiumViewModel,
    private val productInfo: o_2,
    private val isRestore: Boolean,
    private val callback: (Boolean) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<List<Purchase>> {
    override suspend fun emit(value: List<Purchase>) {
        // A purchase counts only if billing accepts it and its product ids include this product's
        // id.
        val isPurchased = value.any { purchase ->
            model.billing.checkIsPurchased(purchase)
                    && purchase.products.contains(productInfo.productId)
        }

        if (isPurchased) {
            model.logPurchaseResult(productInfo.productId, isRestore, true)
            l0_2.u0(e7.a_2.n.s0(), model.getContext(), value, productInfo)
            callback(true)
            l4_2.f(scope)
        }
    }
}
