package app.util

import extensions.postDelayed

/**
 * Runs an action on the main thread after a delay (extensions.postDelayed); its result is
 * dropped.
 */
object Delays {

    @JvmStatic
    fun runDelayed(delay: Long, action: () -> Any?) = postDelayed(delay) { action() }
}
