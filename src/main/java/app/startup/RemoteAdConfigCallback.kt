package app.startup

import app.core.SwitchLambda
import callback.ConfigCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import kotlinx.serialization.json.Json

/**
 * The splash's end of the remote config fetch: the ad units under [KEY] (JSON read through
 * [AdConfigSerializer]) go to SwitchLambda kind 2, which sets them on AdManager and starts the ads.
 * A blank or unreadable value leaves the units as they are.
 */
class RemoteAdConfigCallback(val activity: SplashActivity) : ConfigCallback {
    override fun onFetched(config: FirebaseRemoteConfig) {
        val value = config.getString(KEY)
        if (value.isBlank()) return
        val adConfig = try {
            json.decodeFromString(AdConfigSerializer, value)
        } catch (e: IllegalArgumentException) {
            return
        }
        SwitchLambda(activity, 2).invoke(adConfig)
    }

    override fun onFailed(error: Exception) {}

    companion object {
        const val KEY = "AdConfig"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
