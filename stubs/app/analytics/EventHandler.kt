// Stand-in for the Firebase analytics connector interface (the app's AnalyticsEventLogger
// implements it; ResultHolder calls it): log an event under an origin, register a handler by name.
package app.analytics

import android.os.Bundle
import com.google.android.gms.internal.measurement.g5_2
import measurementclient.EventUnregistrar

interface EventHandler {
    fun logEvent(origin: String, bundle: Bundle, name: String)

    fun registerHandler(name: String, handler: g5_2): EventUnregistrar?
}
