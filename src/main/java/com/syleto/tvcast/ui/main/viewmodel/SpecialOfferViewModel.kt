/*
 * Backs the special-offer screen. On creation it starts the billing product fetch, launches a
 * SpecialOfferProductCollector bound to this model, and separately queries details for the yearly
 * product and its ".testpurchase" variant. Each result that maps to YEARLY fills priceText and
 * originalPriceText, using the same phase rule as PremiumViewModel: with several phases, phase 1
 * is the price and phase 0 the original. countdownText, discountText and productDetails are not
 * written in this class.
 */
package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableField as k_2
import androidx.lifecycle.viewModelScope
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.billing.Price
import com.syleto.tvcast.model.model.SubscriptionPeriod
import extensions.getPrice
import com.android.billingclient.api.ProductDetails as o_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.viewmodel2.Navigator
import app.tasks2.SpecialOfferProductCollector
import app.media.EventTrackerManager
import app.viewmodel.base.BaseViewModel2

class SpecialOfferViewModel(override val navigator: Navigator) : BaseViewModel2(navigator) {
    val billing by lazy {
        BillingManager.getDefault().apply {
            init()
        }
    }

    var productDetails: o_2? = null

    @Inject
    lateinit var eventTracker: EventTrackerManager

    val countdownText = k_2<String>()
    val priceText = k_2<String>()
    val originalPriceText = k_2<String>()
    val discountText = k_2<String>()

    override fun onCreate() {
        super.onCreate()
        billing.fetchProducts()
        viewModelScope.launch { SpecialOfferProductCollector(this@SpecialOfferViewModel).collect() }
        viewModelScope.launch {
            val id = SubscriptionPeriod.YEARLY.productId
            try {
                // The variant id only affects the texts if SubscriptionPeriod.fromId maps it to a
                // period.
                val result = billing.fetchSkuDetail(listOf(id, "${id}.testpurchase"))
                result.forEach {
                    val type = SubscriptionPeriod.fromId(it.productId)
                    if (type != null) {
                        // A product without offers is skipped, and the loop moves on to the next
                        // result.
                        val subscription = it.subscriptionOfferDetails?.getOrNull(0) ?: return@forEach
                        val phase = if (subscription.pricingPhases.pricingPhaseList.size == 1) {
                            subscription.pricingPhases.pricingPhaseList[0]
                        } else {
                            subscription.pricingPhases.pricingPhaseList[1]
                        }
                        val originalPrice = if (subscription.pricingPhases.pricingPhaseList.size == 1) {
                            0.0
                        } else {
                            subscription.pricingPhases.pricingPhaseList[0].getPrice()
                        }
                        val price = Price(subscription.pricingPhases.pricingPhaseList.size > 1, originalPrice, phase.getPrice(), phase.priceCurrencyCode, type)
                        // If both ids map to YEARLY, the later result in the list overwrites the
                        // texts.
                        if (type == SubscriptionPeriod.YEARLY) {
                            priceText.set(price.displayPrice)
                            originalPriceText.set(price.originalDisplayPrice)
                        }
                    }
                }
            } catch (exception: Exception) {
                // A failed query only prints the trace; the texts keep their earlier values, null
                // at first.
                exception.printStackTrace()
            }
        }
    }
}
