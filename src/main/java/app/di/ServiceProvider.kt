/*
 * Supplies one of two services from App by switchId: id 0 yields app.sharePrefs as AppPreferences,
 * any other id the BillingManager instance.
 */
package app.di

import com.syleto.tvcast.App
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.model.AppPreferences
import kotlinx.coroutines.GlobalScope

class ServiceProvider(
    private val app: App,
    private val switchId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (switchId) {
        0 -> app.sharePrefs as AppPreferences
        else -> BillingManager.getInstance(app, GlobalScope)
    }
}
