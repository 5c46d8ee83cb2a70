package com.syleto.tvcast.model.billing

import com.syleto.tvcast.model.model.SubscriptionPeriod
import java.text.NumberFormat
import java.util.Currency

/**
 * A plan's price as the store's pricing phases give it: [price] is what the plan costs and
 * [originalPrice] the other phase's price (0.0 when the offer has one phase, [hasIntroPhase]
 * false). Amounts are in [currencyCode]'s unit.
 */
data class Price(
    val hasIntroPhase: Boolean,
    val originalPrice: Double,
    val price: Double,
    val currencyCode: String,
    val period: SubscriptionPeriod,
) {
    val displayPrice: String
        get() = format(price)

    val originalDisplayPrice: String
        get() = format(originalPrice)

    private fun format(amount: Double): String {
        val format = NumberFormat.getCurrencyInstance()
        // An unknown code keeps the locale's currency rather than failing.
        runCatching { format.currency = Currency.getInstance(currencyCode) }
        return format.format(amount)
    }
}
