package billing

import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency

/**
 * The price of the product's first offer spread over the days of its billing period (its last,
 * recurring pricing phase), formatted in the phase's currency; null without an offer or a period.
 */
fun ProductDetails.pricePerDay(): String? {
    val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull() ?: return null
    val days = periodDays(phase.billingPeriod) ?: return null
    val format = NumberFormat.getCurrencyInstance()
    try {
        format.currency = Currency.getInstance(phase.priceCurrencyCode)
    } catch (e: IllegalArgumentException) {
        // An unknown code keeps the locale's currency.
    }
    return format.format(phase.priceAmountMicros / 1_000_000.0 / days)
}

/** Days in an ISO 8601 period such as P1W, P1M, P3M or P1Y (a month counted as 30 days). */
internal fun periodDays(period: String?): Int? {
    val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period ?: return null) ?: return null
    val (y, m, w, d) = match.destructured
    val days = (y.toIntOrNull() ?: 0) * 365 + (m.toIntOrNull() ?: 0) * 30 + (w.toIntOrNull() ?: 0) * 7 + (d.toIntOrNull() ?: 0)
    return days.takeIf { it > 0 }
}
