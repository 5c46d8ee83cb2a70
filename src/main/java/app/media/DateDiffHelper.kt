/*
 * Signed whole-unit differences between two dates, each found with Joda-Time after turning both
 * dates into DateTime in the default zone.
 */
package app.media

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Minutes
import org.joda.time.Seconds
import java.util.Date

object DateDiffHelper {
    /**
     * Counts only full days, so dates 23 hours apart give 0, and the result is negative when to
     * comes before from.
     */
    fun diffDays(from: Date, to: Date): Int = Days.daysBetween(DateTime(from), DateTime(to)).days

    fun diffMinutes(from: Date, to: Date): Int {
        val start = DateTime(from)
        val end = DateTime(to)
        return Minutes.minutesBetween(start, end)
            .minutes
    }

    /**
     * Same as diffMinutes, counted in seconds.
     */
    fun diffSeconds(from: Date, to: Date): Int {
        val start = DateTime(from)
        val end = DateTime(to)

        return Seconds.secondsBetween(start, end)
            .seconds
    }
}
