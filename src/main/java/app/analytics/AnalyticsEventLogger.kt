/*
 * Filters analytics events through EventValidator and forwards accepted ones to the measurement
 * object held by the delegate. It also keeps one wrapped handler per origin name. An event is
 * dropped silently when its origin, bundle or event check fails. A handler is registered once per
 * name, and the returned EventUnregistrar can later undo it.
 */
package app.analytics

import analyticsconnector.AnalyticsDelegate
import analyticsconnector.TokenResultBuilder
import android.os.Bundle
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.p1_2
import eventvalidation.EventValidator
import inappmessaging.FiamEventHandler
import measurementclient.EventUnregistrar
import java.util.concurrent.ConcurrentHashMap

class AnalyticsEventLogger(@JvmField val delegate: AnalyticsDelegate) : EventHandler {
    companion object {
        @Volatile
        @JvmField
        var instance: AnalyticsEventLogger? = null
    }

    @JvmField
    val handlers = ConcurrentHashMap<String, Any?>()

    override fun logEvent(origin: String, bundle: Bundle, name: String) {
        if (EventValidator.isValidOrigin(origin)) {
            if (!EventValidator.isValidBundle(bundle, name)) {
                return
            } else if (!EventValidator.isValidEvent(origin, bundle, name)) {
                return
            } else {
                // Only origin "clx" paired with event "_ae" gets "_r" set to 1, and this
                // overwrites any earlier value under that key.
                if ("clx" == origin && "_ae" == name) {
                    bundle.putLong("_r", 1L)
                }

                val measurement = delegate.measurementSdk as e1_2
                measurement.f(p1_2(measurement, origin, name, bundle, true))
            }
        }
    }

    override fun registerHandler(name: String, handler: g5_2): EventUnregistrar? {
        // An empty name passes this check but still gets null below, since only "fiam" and "clx"
        // build a handler; a name that already has a stored handler returns null without replacing
        // it.
        if (EventValidator.isValidOrigin(name) && (name.isEmpty() || !handlers.containsKey(name) || handlers[name] == null)) {
            var servicesAwareHandler: Any? = null
            if ("fiam" == name) {
                servicesAwareHandler = FiamEventHandler(delegate, handler)
            } else if ("clx" == name) {
                servicesAwareHandler = TokenResultBuilder(delegate, handler)
            }

            if (servicesAwareHandler != null) {
                handlers[name] = servicesAwareHandler
                return EventUnregistrar(this, name)
            }
        }

        return null
    }
}
