// Stand-in for a library's logger interface (the shrinker's name r_2): a logs a message at a level,
// h a message with its error.
package eq

import java.util.logging.Level

interface r_2 {
    fun a(level: Level?, msg: String?)
    fun h(level: Level?, msg: String?, thrown: Throwable)
}
