package com.syleto.tvcast.model.billing

import services.AppServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Collects Play Store product details with [FirstYearDiscountCollector], which
 * invokes [callback] and cancels the surrounding scope.
 *
 * @property timeRetry Mutable retry counter shared with the launching scope.
 * @property callback Receives whether the first-year discount offer is available.
 */
class FetchProductDetailsCoroutine(
    private val timeRetry: Ref.IntRef,
    private val callback: (Boolean) -> Unit,
) {
    /**
     * Suspends while collecting; the collector cancels the given scope once it has a result, which
     * ends this call.
     */
    suspend fun invoke(scope: CoroutineScope) {
        AppServiceLocator.getInstance().billingManager().productDetails.collect(
            FirstYearDiscountCollector(timeRetry, callback, scope)
        )
    }
}
