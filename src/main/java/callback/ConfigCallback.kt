package callback

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Hears the end of a remote config fetch ([remoteconfig.ConfigFetcher]). */
interface ConfigCallback {
    /** The fetch ended, fetched or not: [config] holds the activated values, or the defaults. */
    fun onFetched(config: FirebaseRemoteConfig)

    /** The fetch failed with [error]. */
    fun onFailed(error: Exception)
}
