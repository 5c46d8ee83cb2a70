package callbacks

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.main.activity.CastMediaActivity
import utils.formatMillisecondsToHHMMSS

/**
 * Takes the play position that the progress timer asks for each second: shown as the current
 * time and as the progress bar's place (in milliseconds). Errors leave the last value.
 */
class MediaLaunchListener(private val activity: CastMediaActivity<*, *>) : MediaControl.PositionListener {
    override fun onSuccess(`object`: Long?) {
        val position = `object` ?: return
        val binding = activity.getMediaControlView().getControlBinding()
        binding.currentTimeText.text = position.formatMillisecondsToHHMMSS()
        binding.progressSeekBar.progress = position.toInt()
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
