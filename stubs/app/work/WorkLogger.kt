// Stand-in for WorkManager's internal logger (one shared instance from get(), a call per level);
// the lines go to android.util.Log. Only the members that the project calls are written.
package app.work

import android.util.Log

class WorkLogger private constructor() {
    fun debug(tag: String, message: String, vararg throwables: Throwable) {
        Log.d(tag, message, throwables.firstOrNull())
    }

    fun info(tag: String, message: String, vararg throwables: Throwable) {
        Log.i(tag, message, throwables.firstOrNull())
    }

    fun error(tag: String, message: String, vararg throwables: Throwable) {
        Log.e(tag, message, throwables.firstOrNull())
    }

    companion object {
        private val instance = WorkLogger()

        @JvmStatic
        fun get(): WorkLogger = instance
    }
}
