package app.startup

import android.content.Context
import com.syleto.tvcast.model.model.AppPreferences

/**
 * The rewarded ad slot the ad manager is built with. No screen asks it for an ad, and no rewarded
 * unit is configured: it never holds one.
 */
class RewardAd(val context: Context, val appPreferences: AppPreferences) {
    fun isLoaded(): Boolean = false
}
