package callbacks

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.main.activity.CastMediaActivity
import utils.formatMillisecondsToHHMMSS

/**
 * Takes the length of the media playing on the TV: the progress bar's end (it runs in
 * milliseconds, as the forward and back buttons' ten-second steps read it) and the total time
 * shown. Errors leave the last value.
 */
class DurationListener(private val activity: CastMediaActivity<*, *>) : MediaControl.DurationListener {
    var duration = 0L

    override fun onSuccess(`object`: Long?) {
        duration = `object` ?: return
        activity.getMediaControlView().getControlBinding().progressSeekBar.max = duration.toInt()
        activity.getMediaControlView().getControlBinding().totalTimeText.text = duration.formatMillisecondsToHHMMSS()
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
