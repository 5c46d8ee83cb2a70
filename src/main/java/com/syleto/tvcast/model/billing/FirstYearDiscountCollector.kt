package com.syleto.tvcast.model.billing

import com.android.billingclient.api.ProductDetails
import de.discountOffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Play Store products and checks whether the first-year discount offer is available.
 *
 * @property timeRetry Mutable retry counter shared with the launching scope.
 * @property callback Receives whether the first-year discount offer is available.
 * @property scope Coroutine scope cancelled once the result is delivered.
 */
class FirstYearDiscountCollector(
    private val timeRetry: Ref.IntRef,
    private val callback: (Boolean) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<ArrayList<ProductDetails>> {
    override suspend fun emit(value: ArrayList<ProductDetails>) {
        val product = value.firstOrNull { it.productId == "tvcast.firstyeardiscount" }
        // Emissions without the product only count retries; with the counter starting at 0, the
        // fourth such emission reports false.
        if (product == null && timeRetry.element < 3) {
            timeRetry.element += 1
        } else {
            // True only when the product exists and has a discount offer; cancelling the scope
            // stops the collection after this single result.
            callback((product?.discountOffer() != null))
            scope.cancel()
        }
    }
}
