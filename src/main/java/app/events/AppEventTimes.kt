package app.events

import java.util.Date

/** When the app's process started counting time for its events (the first read of this object). */
object AppEventTimes {
    var startTime: Date = Date()
}
