package timers

import android.os.CountDownTimer
import app.cast.ui2.ImageControlClickListener
import com.syleto.tvcast.ui.main.widget.ImageControlView

/**
 * One slide of the image slideshow: fills the control's ring over 8 seconds (its scale runs to
 * 8000), then moves to the next image the way the next button does and starts the next slide
 * while the control is still playing.
 */
class ProgressTimer(private val view: ImageControlView) : CountDownTimer(SLIDE_MILLIS, TICK_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
        view.getControlBinding().progressView.progress = (SLIDE_MILLIS - millisUntilFinished).toFloat()
    }

    override fun onFinish() {
        view.getControlBinding().progressView.progress = SLIDE_MILLIS.toFloat()
        ImageControlClickListener(view, 0).onClick(view)
        if (view.playing) view.playing = true
    }

    companion object {
        private const val SLIDE_MILLIS = 8000L
        private const val TICK_MILLIS = 100L
    }
}
