// Stand-in for a class that the shrinker filled with the embedded web server's date helpers: the GMT
// zone and a calendar's time as a dated value.
package dates

import java.util.Calendar
import java.util.TimeZone

object DateConverter {
    @JvmField
    val GMT_ZONE: TimeZone = TimeZone.getTimeZone("GMT")

    /** The calendar's time, or timestamp when one is given. */
    @JvmStatic
    fun fromCalendar(calendar: Calendar, timestamp: Long?): Date = Date(timestamp ?: calendar.timeInMillis)

    class Date(val timestamp: Long)
}
