// Stand-in for the measurement library's internal holder of its shared parts, which
// AbstractProtocol's kind 5 reads. Each field holds what it is given; ensureNotNull and
// ensureInitialized reject a part that is missing.
package s9

import android.content.Context
import app.platform.ConfigDefaults
import com.google.android.gms.common.util.Clock

class AppComponents(
    @JvmField val context: Context,
    @JvmField val clock: Clock,
    @JvmField val configDefaults: ConfigDefaults,
    @JvmField val settings: AppSettings,
    @JvmField val logger: MeasurementLogger,
    @JvmField val logger2: Logger2,
    @JvmField val preferences: PreferencesStore,
    @JvmField val sessionUtils: MeasurementSessionUtils,
    @JvmField val scheduler: EventScheduler,
) {
    companion object {
        @JvmStatic
        fun ensureNotNull(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }

        @JvmStatic
        fun ensureInitialized(part: Any?) {
            checkNotNull(part) { "Component not created" }
        }
    }
}
