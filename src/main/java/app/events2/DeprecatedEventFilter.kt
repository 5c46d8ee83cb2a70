/*
 * Records which events and event parameters the fetched app settings mark as deprecated, and
 * strips deprecated events from a batch. fetchConfig reads a JSON object keyed by event name. An
 * entry flagged is_deprecated_event adds its name to deprecatedEvents; any other entry becomes a
 * DeprecatedEventConfig with its deprecated_param list. filterDeprecatedEvents removes matching
 * events in place, but only while filterEnabled is true. Both methods return early when CrashGuard
 * reports a crash and pass unexpected throwables to it.
 */
package app.events2

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crashshield.CrashGuard
import org.json.JSONObject

object DeprecatedEventFilter {
    @JvmField
    val deprecatedParams = ArrayList<DeprecatedEventConfig>()
    @JvmField
    val deprecatedEvents = HashSet<String>()
    @JvmField
    var filterEnabled = false

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) return
        try {
            if (!filterEnabled) return
            val eventIterator = events.iterator()
            while (eventIterator.hasNext()) {
                val event = eventIterator.next()
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list during the loop would cause.
                if (deprecatedEvents.contains(event.name)) eventIterator.remove()
            }
        } catch(t: Throwable) {
            CrashGuard.handleThrowable(DeprecatedEventFilter::class.java, t)
        }
    }

    @Synchronized
    fun fetchConfig() {
        if (CrashGuard.isCrashing(this)) return
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
            val response = settings.l
            if (response != null && response.length > 0) {
                val responseJson = JSONObject(response)
                // Only deprecatedParams is cleared on each parsed fetch; deprecatedEvents is only
                // ever added to here, so names from earlier fetches remain.
                deprecatedParams.clear()
                val keys = responseJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val jsonObject = responseJson.getJSONObject(key)
                    if (jsonObject != null) {
                        if (jsonObject.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                            continue
                        }
                        val deprecatedKeysJSON = jsonObject.optJSONArray("deprecated_param")
                        val deprecatedParam = DeprecatedEventConfig(key, ArrayList())
                        if (deprecatedKeysJSON != null) deprecatedParam.params = Utility.h(deprecatedKeysJSON)
                        deprecatedParams.add(deprecatedParam)
                    }
                }
            }
        } catch(e: Exception) {
            // settings that cannot be parsed are ignored
        } catch(t: Throwable) {
            CrashGuard.handleThrowable(this, t)
        }
    }
}
