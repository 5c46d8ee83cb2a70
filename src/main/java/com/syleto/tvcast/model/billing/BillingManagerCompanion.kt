package com.syleto.tvcast.model.billing

/**
 * Provides access to the singleton billing manager instance.
 * The property is lazily instantiated via [FirstYearOfferManager.sharedDelegate].
 */
internal class BillingManagerCompanion private constructor() {
  /**
   * Read through the delegate on every access; nothing is cached in this class.
   */
  val shared: FirstYearOfferManager
    get() = FirstYearOfferManager.sharedDelegate.value
}
