package callbacks

import android.view.View
import com.syleto.tvcast.ui.main.activity.CastMediaActivity
import listeners.MediaControlListener

/**
 * Sends the user's actions on a cast screen's MediaControlView to the TV: play/pause, mute,
 * volume (the bar in percent), seek (the bar in milliseconds, to the media's length); previous and next step
 * back and forward through the media, as the TV's rewind and fast-forward. Nothing is sent before
 * the launch has given a MediaControl.
 */
class CallbackHandler(val activity: CastMediaActivity<*, *>) : MediaControlListener {
    private var muted = false

    override fun onNextButtonClicked(view: View) {
        activity.mediaControl?.fastForward(null)
    }

    override fun onPlayButtonClicked(view: View) {
        val control = activity.mediaControl ?: return
        val playing = !activity.getMediaControlView().playing
        if (playing) control.play(null) else control.pause(null)
        activity.getMediaControlView().playing = playing
    }

    override fun onPreviousButtonClicked(view: View) {
        activity.mediaControl?.rewind(null)
    }

    override fun onSoundButtonClicked(view: View) {
        muted = !muted
        activity.getVolumeControl()?.setMute(muted, null)
        activity.getMediaControlView().setMute(muted)
    }

    override fun onSoundChanged(progress: Int) {
        activity.getVolumeControl()?.setVolume(progress / 100f, null)
    }

    override fun onProgressChanged(progress: Int, fromUser: Boolean) {
        if (fromUser && activity.durationListener.duration > 0) {
            activity.mediaControl?.seek(progress.toLong(), null)
        }
    }
}
