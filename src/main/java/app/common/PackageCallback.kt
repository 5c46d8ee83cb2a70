package app.common

import com.syleto.tvcast.model.model.PremiumPriceData

/** Told which plan row of the premium list (MediaAdapter's plan mode) was tapped. */
interface PackageCallback {
    fun onItemClick(item: PremiumPriceData)
}
