/*
 * Relays each foreground-service message to ScreenMirrorActivity. Every value is first re-emitted
 * into the activity's messageFlow. Then, unless the activity is destroyed, an MjpegStreamer starts
 * the MJPEG server and a NoOpForegroundAction finishes and removes the task.
 */
package app.callbacks

import com.syleto.tvcast.model.mjpeg.MjpegMessage
import com.syleto.tvcast.model.mjpeg.MjpegStreamer
import com.syleto.tvcast.model.mjpeg.NoOpForegroundAction
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import kotlinx.coroutines.flow.FlowCollector

class ServiceMessageCollector(private val activity: ScreenMirrorActivity) : FlowCollector<MjpegMessage> {
    override suspend fun emit(value: MjpegMessage) {
        activity.messageFlow.emit(value)
        // The check comes after the re-emit, so messageFlow still receives values after
        // destruction; message types other than these two are ignored.
        if (activity.isDestroyed) {
            return
        }
        when (value) {
            is MjpegStreamer -> {
                activity.startMjpegServer(value)
            }
            is NoOpForegroundAction -> {
                activity.finishAndRemoveTask()
            }
        }
    }
}
