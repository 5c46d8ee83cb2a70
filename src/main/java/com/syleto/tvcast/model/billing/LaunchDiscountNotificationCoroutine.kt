package com.syleto.tvcast.model.billing

import android.content.Context
import services.AppServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Collects product details with [DiscountNotificationCollector] to show the
 * first-year discount notification when the offer is available.
 *
 * @property timeRetry Mutable retry counter shared with the launching scope.
 * @property context Context used to build the notification text.
 * @property manager Billing manager responsible for notification creation.
 */
class LaunchDiscountNotificationCoroutine(
    private val timeRetry: Ref.IntRef,
    private val context: Context,
    private val manager: FirstYearOfferManager
) {
    /**
     * Pass the scope running this call, since the collector cancels it after at most one
     * notification.
     */
    suspend fun invoke(scope: CoroutineScope) {
        AppServiceLocator.getInstance().billingManager().productDetails.collect(
            DiscountNotificationCollector(timeRetry, scope, context, manager)
        )
    }
}
