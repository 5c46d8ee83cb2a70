/*
 * Handles taps on media playback controls, keyed by the constructor action: 0 seeks forward ten
 * seconds, 1 toggles play and pause, 2 seeks back ten seconds, and any other value toggles mute.
 * Each branch reaches the cast activity through the view's listener cast to CallbackHandler. It
 * then acts on the activity's mediaControl or volume control, so nothing is sent while those are
 * null. Seek targets are the seek bar's progress plus or minus 10 * 1000, clamped at zero.
 */
package app.cast.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import callbacks.CallbackHandler
import remote.connection.RemoteConnectionManager as DeviceManager
import com.syleto.tvcast.ui.main.widget.MediaControlView
import kotlin.math.max

class MediaControlClickListener(private val view: MediaControlView, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val listener = (view.listener ?: return) as CallbackHandler

                val castActivity = listener.activity
                // The target comes from the seek bar position, not from a player query. For
                // example, progress 50000 seeks to 60000.
                castActivity.mediaControl?.seek(
                    max(0, castActivity.getMediaControlView().getControlBinding().progressSeekBar.progress + 10 * 1000).toLong(),
                    null
                )
            }

            1 -> {
                // The flag flips even when no listener is attached. The branch below then reads
                // the state back from the activity's own control view.
                view.playing = !view.playing
                val listener = view.listener
                if (listener != null) {
                    val castActivity = (listener as CallbackHandler).activity
                    if (castActivity.getMediaControlView().playing) {
                        castActivity.restartTimer()
                        castActivity.mediaControl?.play(null)
                    } else {
                        // Pausing cancels the countdown timer, and playing restarts it, so the
                        // timer runs only during playback.
                        castActivity.countDownTimer?.cancel()
                        castActivity.mediaControl?.pause(null)
                    }
                }
            }

            2 -> {
                val listener = (view.listener ?: return) as CallbackHandler

                // Only the back seek checks the device connection; the forward seek does not.
                if (DeviceManager.getInstance().isConnected()) {
                    val castActivity = listener.activity
                    castActivity.mediaControl?.seek(
                        max(0, castActivity.getMediaControlView().getControlBinding().progressSeekBar.progress - 10 * 1000).toLong(),
                        null
                    )
                }
            }

            else -> {
                // Mute is toggled locally first, and the activity's control view's muted value is
                // then passed to setMute.
                view.muted = !view.muted
                val listener = view.listener
                if (listener != null) {
                    val castActivity = (listener as CallbackHandler).activity
                    castActivity.getVolumeControl()?.setMute(castActivity.getMediaControlView().muted, null)
                }
            }
        }
    }
}
