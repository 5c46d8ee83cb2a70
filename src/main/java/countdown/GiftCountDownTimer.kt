package countdown

import android.os.CountDownTimer
import app.databinding.GiftBoxBinding
import com.syleto.tvcast.ui.main.widget.GiftView
import extensions.gone
import java.util.Calendar
import java.util.Locale

/**
 * Counts down to endDate once a second, writing the hours left into the gift view's first text
 * and the minutes into its second, each as two digits. At the end the gift view is hidden. An end
 * already past finishes at once.
 */
class GiftCountDownTimer(endDate: Calendar, private val view: GiftView) :
    CountDownTimer(maxOf(0L, endDate.timeInMillis - System.currentTimeMillis()), 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = millisUntilFinished / 60_000L
        val binding = view.binding as GiftBoxBinding
        binding.title.text = String.format(Locale.ROOT, "%02d", minutes / 60)
        binding.message.text = String.format(Locale.ROOT, "%02d", minutes % 60)
    }

    override fun onFinish() {
        view.gone()
    }
}
