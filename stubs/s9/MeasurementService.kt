// Stand-in for the Firebase measurement client's connection to its service (analytics are not
// served): no service is ever bound here, so a user property is logged as discarded and dropped.
package s9

import android.util.Log
import app.session.MeasurementLogger
import com.google.android.gms.measurement.internal.zznc
import com.google.android.gms.measurement.internal.zzo

class MeasurementService {
    @JvmField var boundService: Any? = null
    private val logger = ErrorLogger()

    fun getLogger(): ErrorLogger = logger

    fun sendUserProperty(service: Any, property: zznc?, metadata: zzo?) {}

    fun onServiceUsed() {}

    class ErrorLogger {
        @JvmField val error = MeasurementLogger.Channel(Log.ERROR)
    }
}
