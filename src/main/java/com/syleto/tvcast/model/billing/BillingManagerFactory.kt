package com.syleto.tvcast.model.billing

/**
 * Creates a new [FirstYearOfferManager] instance.
 */
internal object BillingManagerFactory : () -> FirstYearOfferManager {
    /**
     * Each call builds a new instance rather than returning a shared one.
     */
    override operator fun invoke(): FirstYearOfferManager = FirstYearOfferManager()
}
