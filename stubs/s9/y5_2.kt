// Stand-in for the Firebase measurement service (the shrinker's name s9.y5_2), only as far as the
// "app went to the background" step uses it: Y() checks it runs on its worker, zzj() is its log,
// W() its stored settings, U() its configuration, b0() where events are logged, i the session
// tracker and g whether the app is in the background. Analytics is a stand-in here, so events and
// session ends are not sent anywhere.
package s9

import android.os.Bundle

class y5_2(
    private val log: Log,
    private val settings: Settings,
    private val config: Config,
    private val events: Events,
    @JvmField val i: Tracker
) {
    @JvmField
    var g = false

    fun Y() {
    }

    fun zzj(): Log = log

    fun W(): Settings = settings

    fun U(): Config = config

    fun b0(): Events = events

    /** The log's levels. */
    class Log(@JvmField val l: Level, @JvmField val o: Level, @JvmField val p: Level)

    /** One log level: writes to the Android log at its priority. */
    class Level(private val priority: Int) {
        fun e(message: String) {
            android.util.Log.println(priority, "FA", message)
        }

        fun b(value: Any?, message: String) {
            android.util.Log.println(priority, "FA", "$message: $value")
        }
    }

    class Settings(@JvmField val u: Setting)

    /** One stored true/false setting: a(value) stores it. */
    class Setting {
        @JvmField
        var value = false

        fun a(value: Boolean) {
            this.value = value
        }
    }

    /** l0() is the configured answer it was made with; h0(scope, flag) is the flag's value. */
    class Config(private val l0Answer: Boolean) {
        fun l0(): Boolean = l0Answer

        fun h0(scope: String?, flag: r_2.Flag): Boolean = flag.a() as Boolean
    }

    class Events {
        fun i0(timestamp: Long, params: Bundle, origin: String, name: String) {
        }
    }

    /** The session tracker: c is its timer; b(elapsed, ...) ends the session. */
    class Tracker(@JvmField val c: Any) {
        fun b(elapsed: Long, flush: Boolean, background: Boolean) {
        }
    }
}
