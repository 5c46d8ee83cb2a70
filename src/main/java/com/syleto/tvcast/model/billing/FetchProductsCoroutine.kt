package com.syleto.tvcast.model.billing

import android.content.Context
import services.AppServiceLocator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Requests Play Store product details, then starts
 * [LaunchDiscountNotificationCoroutine] on the main dispatcher in a new scope.
 *
 * @property context Context passed on for the notification.
 * @property manager Billing manager responsible for notification creation.
 */
class FetchProductsCoroutine(
    private val context: Context,
    private val manager: FirstYearOfferManager
) {
    suspend fun invoke(scope: CoroutineScope) {
        AppServiceLocator.getInstance().billingManager().fetchProducts()
        // A new counter on each call, so every run gets its own three retries.
        val timeRetry = Ref.IntRef()
        // Launched in a separate MainScope, so this function returns without waiting, and the
        // collector cancels that scope.
        MainScope().launch(Dispatchers.Main) {
            LaunchDiscountNotificationCoroutine(timeRetry, context, manager).invoke(this)
        }
    }
}
