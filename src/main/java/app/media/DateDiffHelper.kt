package app.media

import datetime.Chronologies
import datetime.DateValue
import datetime.DayCount
import datetime.MinuteCount
import datetime.SecondCount
import datetime.TimestampValue
import periods.PeriodMath
import java.util.Date

object DateDiffHelper {
    /**
     * Days between from and to, narrowed to Int.
     */
    fun diffDays(from: Date, to: Date): Int = DayCount.of(PeriodMath.between(DateValue.fromDate(from), DateValue.fromDate(to), DayCount.BASE)).value

    fun diffMinutes(from: Date, to: Date): Int {
        val start = DateValue.fromDate(from)
        val end = DateValue.fromDate(to)
        // When both are timestamps, the difference is taken from millis in the start value's
        // chronology; otherwise it uses the generic period math.
        return (when {
            start is TimestampValue && end is TimestampValue -> {
                MinuteCount.of(Chronologies.resolve(start.chronology).minutes().difference(end.millis, start.millis))
            }

            else -> MinuteCount.of(PeriodMath.between(start, end, MinuteCount.BASE))
        })
            .value
    }

    /**
     * Same split as diffMinutes, counted in seconds.
     */
    fun diffSeconds(from: Date, to: Date): Int {
        val start: DateValue = DateValue.fromDate(from)
        val end: DateValue = DateValue.fromDate(to)

        return (when {
            start is TimestampValue && end is TimestampValue -> {
                SecondCount.of(Chronologies.resolve(start.chronology).seconds().difference(end.millis, start.millis))
            }

            else -> SecondCount.of(PeriodMath.between(start, end, SecondCount.BASE))
        })
            .value
    }
}
