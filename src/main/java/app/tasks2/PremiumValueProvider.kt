/*
 * Lazily supplies one premium-screen value chosen by kind: the preferences, the saved event
 * prefix, the billing manager, or the first-launch flag.
 */
package app.tasks2

import app.viewmodel2.Navigator
import com.syleto.tvcast.model.billing.BillingManager
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel
import kotlinx.coroutines.GlobalScope

class PremiumValueProvider(
    private val model: PremiumViewModel,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The cast throws if sharePrefs is not an AppPreferences.
            0 -> model.sharePrefs as AppPreferences
            1 -> model.savedState?.getString("EVENT_PREFIX")
            2 -> BillingManager.getInstance(
                (model.navigator as Navigator).app,
                GlobalScope
            )
            else -> model.savedState?.getBoolean("IS_FIRST_LAUNCH") ?: false
        }
    }
}
