package utils

import java.util.Locale

/** A duration in milliseconds as "HH:MM:SS"; hours go past 24, e.g. 90000000 gives "25:00:00". */
fun Long.formatMillisecondsToHHMMSS(): String {
    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
}
