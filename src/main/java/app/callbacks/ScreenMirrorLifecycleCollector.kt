/*
 * Collects service messages for ScreenMirrorActivity while it is at least STARTED.
 * repeatOnLifecycle cancels the collection when the activity stops and restarts it on the next
 * start.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity

class ScreenMirrorLifecycleCollector(private val activity: ScreenMirrorActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ServiceMessageCollectJob(activity).run()
        }
    }
}
