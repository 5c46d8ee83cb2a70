/*
 * Collects ForegroundService.serviceMessageFlow into a ServiceMessageCollector for the activity,
 * suspending until the flow completes or is cancelled.
 */
package app.callbacks

import com.syleto.tvcast.model.mjpeg.ForegroundService
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity

class ServiceMessageCollectJob(private val activity: ScreenMirrorActivity) {
    suspend fun run() {
        ForegroundService.serviceMessageFlow.collect(ServiceMessageCollector(activity))
    }
}
