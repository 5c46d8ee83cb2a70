// Stand-in for the Firebase measurement runtime (analytics): its scheduler, logger, value utils and
// name formatter, and the checks that a component was created.
package app.session

import android.os.Bundle

class MeasurementRuntime(
    @JvmField val scheduler: Scheduler,
    @JvmField val logger: MeasurementLogger,
    @JvmField val utils: Utils,
    @JvmField val formatter: Formatter,
) {
    interface Scheduler {
        fun assertOnWorkerThread()
    }

    interface Utils {
        fun normalizeParamValue(value: Any?, name: String): Any?

        fun putParam(name: String, value: Any, params: Bundle)
    }

    interface Formatter {
        fun formatParamName(name: String): String?

        fun formatAppId(appId: String?): Any?
    }

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun checkCreated(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
