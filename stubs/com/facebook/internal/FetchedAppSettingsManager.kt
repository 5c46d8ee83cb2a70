// Stand-in for the Meta SDK's app-settings cache (analytics, not rebuilt): queryAppSettings gives
// the settings fetched for an app id; nothing fetches any here, so it gives null. Settings.l is
// the deprecated-events configuration (JSON text).
package com.facebook.internal

object FetchedAppSettingsManager {
    class Settings(@JvmField val l: String?)

    @JvmStatic
    fun queryAppSettings(applicationId: String?, forceRequest: Boolean): Settings? = null
}
