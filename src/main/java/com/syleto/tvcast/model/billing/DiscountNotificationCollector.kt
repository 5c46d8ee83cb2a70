package com.syleto.tvcast.model.billing

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.tvcast.chromecast.tv.syleto.R
import de.discountOffer
import de.discountPercent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Play Store products and pushes a notification when a discount
 * is available.
 *
 * @property timeRetry Mutable retry counter shared with the launching scope.
 * @property scope Coroutine scope cancelled once the products are handled.
 * @property context Context used to build the notification text.
 * @property manager Billing manager responsible for notification creation.
 */
class DiscountNotificationCollector(
    private val timeRetry: Ref.IntRef,
    private val scope: CoroutineScope,
    private val context: Context,
    private val manager: FirstYearOfferManager
) : FlowCollector<ArrayList<ProductDetails>> {
    override suspend fun emit(value: ArrayList<ProductDetails>) {
        val product = value.firstOrNull { it.productId == "tvcast.firstyeardiscount" }
        // Same retry rule: the fourth emission without the product ends collection with no
        // notification.
        if (product == null && timeRetry.element < 3) {
            timeRetry.element += 1
        } else {
            // With no product or no offer, collection stops without a notification.
            if (product?.discountOffer() == null) {
                scope.cancel()
                return
            }
            // The percent sign is added here, so a value of 30 reaches the string resource as
            // "30%".
            val message = context.getString(
                R.string.enjoy_a_d_discount_don_t_miss_out_grab_it_now,
                "${product.discountPercent()}%"
            )
            manager.pushNotification(context, message)
            // Cancelling after the push means later emissions cannot send a second notification.
            scope.cancel()
        }
    }
}
