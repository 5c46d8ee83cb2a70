/*
 * Turns Play Billing ProductDetails into the entries of a subscription plan list. mapToPrice looks
 * up three fixed product ids. For each one it takes the first subscription offer, and that offer's
 * last pricing phase price and offer token, and joins them with localized strings into a
 * PremiumPriceData. The result always has three entries in a fixed order: two weekly plans, then a
 * yearly plan marked as selected and given a banner. A missing product or offer gives empty
 * strings and a null productDetails instead of dropping the entry.
 */
package com.syleto.tvcast.model.model

import android.content.Context
import billing.pricePerDay
import com.tvcast.chromecast.tv.syleto.R
import com.android.billingclient.api.ProductDetails

data class PremiumPriceData(
    var type: SubscriptionPeriod? = null,
    var banner: String? = null,
    var title: String = "",
    var autoRenewable: String? = null,
    var price: String = "",
    var trialEnds: String? = null,
    var weeklyPrice: String? = null,
    var isSelected: Boolean = false,
    var offerToken: String? = null,
    var productDetails: ProductDetails? = null,
    var discount: String? = null,
) {

    companion object {

        // One entry per plan is added, even when its product is missing from the list.
        fun mapToPrice(
            context: Context,
            productDetails: ArrayList<ProductDetails>,
        ): ArrayList<PremiumPriceData> {
            val list = arrayListOf<PremiumPriceData>()

            run {
                // If no product has this id, product is null and every value derived below falls
                // back to "" through orEmpty.
                val product = productDetails.firstOrNull { it.productId == "tvcast.weekly" }
                // Only the first offer is read, so any other offers on the same product are
                // ignored here.
                val offerDetails = product?.subscriptionOfferDetails?.firstOrNull()
                // lastOrNull takes the final pricing phase, so when a trial phase comes first, as
                // in [free trial, recurring], the recurring price is the one shown.
                val price =
                    offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()
                val offerToken = offerDetails?.offerToken.orEmpty()
                // With a null product, pricePerDay is skipped and mPrice becomes "", so the s_day
                // string is still formatted, just with an empty value.
                val mPrice = product?.pricePerDay().orEmpty()
                // Only this first weekly entry gets trialEnds; the other two entries leave it
                // null.
                val trialEnds = context.getString(R.string.three_days_trial_ends, 3)
                val weeklyPrice = context.getString(R.string.s_day, mPrice)

                list.add(
                    PremiumPriceData(
                        type = SubscriptionPeriod.WEEKLY,
                        title = context.getString(R.string.weekly),
                        autoRenewable = context.getString(R.string.auto_renewable),
                        price = price,
                        weeklyPrice = weeklyPrice,
                        offerToken = offerToken,
                        trialEnds = trialEnds,
                        productDetails = product
                    )
                )
            }
            // This entry uses the same WEEKLY type and title as the first one, so code that tells
            // the two apart must use productDetails or offerToken.
            run {
                val product = productDetails.firstOrNull { it.productId == "tvcast.weekly2" }
                val offerDetails = product?.subscriptionOfferDetails?.firstOrNull()
                val price =
                    offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()
                val offerToken = offerDetails?.offerToken.orEmpty()
                val mPrice = product?.pricePerDay().orEmpty()
                val weeklyPrice = context.getString(R.string.s_day, mPrice)

                list.add(
                    PremiumPriceData(
                        type = SubscriptionPeriod.WEEKLY,
                        title = context.getString(R.string.weekly),
                        autoRenewable = context.getString(R.string.auto_renewable),
                        price = price,
                        weeklyPrice = weeklyPrice,
                        offerToken = offerToken,
                        productDetails = product
                    )
                )
            }
            // The yearly plan is the only entry with isSelected true and a banner; the weekly
            // entries keep the false and null defaults.
            run {
                val product = productDetails.firstOrNull { it.productId == "tvcast.yearlynew" }
                val offerDetails = product?.subscriptionOfferDetails?.firstOrNull()
                val price =
                    offerDetails?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice.orEmpty()
                val offerToken = offerDetails?.offerToken.orEmpty()
                val mPrice = product?.pricePerDay().orEmpty()
                val weeklyPrice = context.getString(R.string.s_day, mPrice)
                list.add(
                    PremiumPriceData(
                        type = SubscriptionPeriod.YEARLY,
                        title = context.getString(R.string.yearly),
                        autoRenewable = context.getString(R.string.auto_renewable),
                        price = price,
                        weeklyPrice = weeklyPrice,
                        isSelected = true,
                        offerToken = offerToken,
                        productDetails = product,
                        banner = context.getString(R.string.best_choice)
                    )
                )
            }

            // The list order follows the run blocks: tvcast.weekly, then tvcast.weekly2, then
            // tvcast.yearlynew.
            return list
        }

    }
}
