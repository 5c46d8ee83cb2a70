package app.format

import java.util.Locale

object ContextUtils {
    /** A length in seconds as "MM:SS", or "H:MM:SS" from one hour on (e.g. 3725 gives "1:02:05"). */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }
}
