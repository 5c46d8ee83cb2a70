package callbacks

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.main.activity.CastMediaActivity

/**
 * Shows the TV's play state on the play button; once playing, the length is asked for, since it
 * is known only then. Errors leave the button as it is.
 */
class PlayStateListener(private val activity: CastMediaActivity<*, *>) : MediaControl.PlayStateListener {
    override fun onSuccess(`object`: MediaControl.PlayStateStatus?) {
        val playing = `object` == MediaControl.PlayStateStatus.Playing
        activity.getMediaControlView().playing = playing
        if (playing) {
            activity.mediaControl?.getDuration(activity.durationListener)
        }
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
