// Stand-in for Firebase Remote Config's fetch handler (the shrinker's name kd.m_2): a() tells
// whether a fetch may run, o.b() gives its settings (b: the time before which fetching waits), g()
// reschedules, i is the installations service and f the executor the fetch runs on.
package kd

import java.util.Date
import java.util.concurrent.Executor

abstract class m_2(@JvmField val o: Store, @JvmField val i: Any, @JvmField val f: Executor) {
    abstract fun a(): Boolean

    abstract fun g()

    class Store(private val settings: Settings) {
        fun b(): Settings = settings
    }

    class Settings(@JvmField val b: Date)
}
