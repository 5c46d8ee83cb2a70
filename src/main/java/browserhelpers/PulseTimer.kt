package browserhelpers

import android.os.CountDownTimer
import com.syleto.browser.activity.BrowserActivity

/**
 * Pulses the playlist icon again a second after the last pulse; pulsePlaylistIcon starts the next
 * timer, so the icon keeps pulsing while it is enabled.
 */
class PulseTimer(private val activity: BrowserActivity) : CountDownTimer(1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.pulsePlaylistIcon()
        }
    }
}
