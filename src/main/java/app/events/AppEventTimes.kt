package app.events

import java.util.Date

/** When this run of the app began; purchase events report the minutes since then. */
object AppEventTimes {
    var startTime: Date = Date()
}
