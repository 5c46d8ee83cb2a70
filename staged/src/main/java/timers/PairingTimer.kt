package timers

import android.os.CountDownTimer
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment

/**
 * The screens' one-second timers. On the special offer dialog it runs one second and then has the
 * dialog count its offer down again (updateCountdown, which restarts it while time is left).
 */
class PairingTimer private constructor(
    private val target: Any,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    constructor(fragment: SpecialOfferDialogFragment) : this(fragment, 1000L)

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        (target as SpecialOfferDialogFragment).updateCountdown()
    }
}
