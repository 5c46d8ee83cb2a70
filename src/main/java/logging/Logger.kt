package logging

import android.util.Log

/**
 * A sink for log lines. The click dispatcher logs a row's item through [Logger.log] before it
 * fails on a row kind it cannot handle.
 */
interface Logger {

    fun log(eventId: Int, timestamp: String?, description: String?)

    companion object {
        private const val TAG = "Logger"

        @JvmStatic
        fun log(value: Any?) {
            Log.d(TAG, value.toString())
        }
    }
}

/** The audio encoder's name for the log sink. */
typealias MessageLogger = Logger
