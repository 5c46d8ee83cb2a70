package de

import com.android.billingclient.api.ProductDetails

/**
 * The product's discount offer: the first subscription offer that has an introductory phase before
 * its recurring one (more than one pricing phase); null when the product has none.
 */
fun ProductDetails.discountOffer(): ProductDetails.SubscriptionOfferDetails? =
    subscriptionOfferDetails?.firstOrNull { it.pricingPhases.pricingPhaseList.size > 1 }

/**
 * How much cheaper the discount offer's first phase is than its recurring phase, in whole percent
 * (e.g. 19.99 then 39.99 gives 50); 0 without a discount offer.
 */
fun ProductDetails.discountPercent(): Int {
    val phases = discountOffer()?.pricingPhases?.pricingPhaseList ?: return 0
    val discounted = phases.first().priceAmountMicros
    val regular = phases.last().priceAmountMicros
    if (regular <= 0L) return 0
    return Math.round((regular - discounted) * 100.0 / regular).toInt()
}
