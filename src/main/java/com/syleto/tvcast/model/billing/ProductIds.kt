/*
 * Store product ids for the one-time and subscription plans, plus a check that picks out lifetime
 * purchases.
 */
package com.syleto.tvcast.model.billing

object ProductIds {
    const val LIFETIME = "tvcast.lifetime"
    const val LIFETIME_DISCOUNT = "tvcast.lifetimediscount"
    const val YEARLY_FIRST_YEAR_DISCOUNT = "tvcast.firstyeardiscount"
    const val WEEKLY = "tvcast.weekly"
    const val WEEKLY2 = "tvcast.weekly2"
    const val MONTHLY = "tvcast.monthly"
    const val YEARLY = "tvcast.yearly"
    const val YEARLY2 = "tvcast.yearlynew"
    const val YEARLY_DISCOUNT = "tvcast.yearlydiscount"

    /**
     * Plans offering a free trial: just the weekly one.
     */
    val FREE_TRIAL = arrayListOf(WEEKLY)

    /**
     * True only for the two lifetime ids.
     */
    fun isLifetime(productId: String): Boolean {
        return listOf(LIFETIME, LIFETIME_DISCOUNT).any {
            it == productId
        }
    }
}
