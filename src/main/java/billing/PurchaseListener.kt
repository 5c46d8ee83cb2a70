package billing

import com.android.billingclient.api.Purchase

/**
 * Told how a purchase flow started by [InAppBilling.launchPurchaseFlow] ended: a consumed purchase,
 * or an error with the store's message and the name of its response code.
 */
interface PurchaseListener {
    fun onPurchased(purchase: Purchase)

    fun onError(message: String, code: String)
}
