package app.cast.ui2

import com.syleto.tvcast.model.model.PremiumPriceData

/** Hears the plan that the premium dialog's plan list picks, to buy it. */
interface PurchaseListener {
    fun onPurchaseSelected(selected: PremiumPriceData)
}
