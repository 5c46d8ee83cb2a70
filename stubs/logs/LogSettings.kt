// Stand-in for a library's log settings: level is the current log level.
package logs

object LogSettings {
    @JvmField
    var level: Int = android.util.Log.INFO
}
