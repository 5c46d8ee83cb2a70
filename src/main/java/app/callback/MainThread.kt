/*
 * Shares one Handler bound to the main looper, for posting work onto the UI thread.
 */
package app.callback

import android.os.Handler
import android.os.Looper

object MainThread {
    val mainHandler = Handler(Looper.getMainLooper())
    private val thread2 = Looper.getMainLooper().thread
}
