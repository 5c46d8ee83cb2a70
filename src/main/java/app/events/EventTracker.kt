/*
 * Forwards events to Firebase Analytics after reducing each name to letters, digits and
 * underscores. The analytics client is created lazily from a weakly held context.
 */
package app.events

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import java.util.regex.Pattern

class EventTracker(val contextRef: WeakReference<*>) {

    /**
     * This is evaluated once, on first use; if the reference was cleared or isn't a Context by
     * then, it stays null and events only reach Logcat.
     */
    private val analytics by lazy { (contextRef.get() as? Context)?.let { FirebaseAnalytics.getInstance(it) } }

    fun logEvent(eventName: String, params: Bundle?) {
        // Each character is replaced one for one, so the name stays at most 39 characters; for
        // example, "Play Video!" becomes "Play_Video_".
        val trimmed = eventName.substring(0, Math.min(39, eventName.length))
        val cleanName = Pattern.compile("[^A-Za-z0-9]").matcher(trimmed).replaceAll("_")
        Log.d("EventTracker", cleanName)
        analytics?.logEvent(cleanName, params)
    }

    companion object {
        @Volatile
        var instance: EventTracker? = null

    }

}
