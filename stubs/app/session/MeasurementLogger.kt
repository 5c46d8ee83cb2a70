// Stand-in for the Firebase measurement logger (analytics): one channel per level, written through
// android.util.Log, and the app id as it goes into a log line.
package app.session

import android.util.Log

class MeasurementLogger {
    @JvmField val errorLog = Channel(Log.ERROR)
    @JvmField val warningLog = Channel(Log.WARN)
    @JvmField val verboseLog = Channel(Log.VERBOSE)

    class Channel(private val priority: Int) {
        fun log(message: String) {
            Log.println(priority, TAG, message)
        }

        fun logWithArg(arg: Any?, message: String) {
            Log.println(priority, TAG, "$message: $arg")
        }

        fun logWithArgs(arg1: Any?, message: String, arg2: Any?) {
            Log.println(priority, TAG, "$message: $arg1, $arg2")
        }
    }

    companion object {
        private const val TAG = "Measurement"

        @JvmStatic
        fun safeAppId(appId: String?): Any? = appId
    }
}
