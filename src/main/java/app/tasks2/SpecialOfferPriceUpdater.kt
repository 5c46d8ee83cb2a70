/*
 * Fills the special-offer screen's text fields from a list of product details. It picks the
 * discounted yearly product and the regular yearly one, shows the regular price as the countdown
 * text, the discounted price per year as the price text, and a whole-number percentage saving. The
 * discounted product is stored on the view model first, and later steps read it back from there.
 * Each price comes from the last pricing phase of the product's first subscription offer.
 */
package app.tasks2

import com.android.billingclient.api.ProductDetails
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import com.tvcast.chromecast.tv.syleto.R

internal class SpecialOfferPriceUpdater(
    private val viewModel: SpecialOfferViewModel,
    private val productDetailsList: ArrayList<ProductDetails>
) {
    fun update() {
        // Stays null when no product has this ID; later steps then show an empty price and a zero
        // discount.
        val product = productDetailsList.firstOrNull {
            it.productId == "tvcast.yearlydiscount"
        }
        viewModel.productDetails = product

        val yearlyProduct = productDetailsList.firstOrNull {
            it.productId == "tvcast.yearly"
        }
        viewModel.countdownText.set(
            yearlyProduct
                ?.lastPricingPhase()
                ?.formattedPrice
                .orEmpty()
        )

        val discountPhase = viewModel.productDetails.lastPricingPhase()
        val formattedPrice = discountPhase?.formattedPrice.orEmpty()
        // With an empty price this still gives "/" followed by the yearly label.
        val priceText = "$formattedPrice/${viewModel.context.getString(R.string.yearly)}"
        viewModel.priceText.set(priceText)

        val priceMicros = yearlyProduct?.lastPricingPhase()?.priceAmountMicros ?: 0L
        val discountMicros = viewModel.productDetails?.lastPricingPhase()?.priceAmountMicros ?: 0L
        // Example: a regular price of 10,000,000 micros and a discounted one of 7,500,000 give
        // 2,500,000 × 100 / 10,000,000 = 25; integer division truncates. The zero check on the
        // regular price keeps the division from dividing by zero.
        val discount = if (priceMicros != 0L && discountMicros != 0L) {
            val diff = (priceMicros - discountMicros) * 100
            (diff / priceMicros).toInt()
        } else {
            0
        }
        viewModel.originalPriceText.set(
            viewModel.context.getString(
                R.string.enjoy_a_d_discount_don_t_miss_out_grab_it_now, "${discount}%"
            )
        )
        viewModel.discountText.set("${discount}%")
    }

    // Last pricing phase of the first subscription offer.
    private fun ProductDetails?.lastPricingPhase(): ProductDetails.PricingPhase? {
        // Null when the product is null or has no offers or pricing phases.
        return this?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.lastOrNull()
    }
}
