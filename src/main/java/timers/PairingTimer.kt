package timers

import android.os.CountDownTimer
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.main.fragment.SearchDeviceBottomSheet
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment

/**
 * The screens' countdown timers. On the special offer dialog it runs one second and then has the
 * dialog count its offer down again (updateCountdown, which restarts it while time is left). On the
 * device sheet it is the connect timeout of a PIN pairing: started after connect() returns and
 * cancelled on ready, failure or pairing; when it runs out the sheet takes the failure path
 * (timer cleared, waiting dialog closed; no device is named, so no retry dialog).
 */
class PairingTimer private constructor(
    private val target: Any,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    constructor(fragment: SpecialOfferDialogFragment) : this(fragment, 1000L)

    /** [kind] and [flags] are the caller's selectors; kind 4 is the sheet's pairing timeout. */
    constructor(sheet: SearchDeviceBottomSheet, kind: Int, flags: Int) : this(sheet, TimeoutTimer.TIMEOUT_MS)

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        when (target) {
            is SpecialOfferDialogFragment -> target.updateCountdown()
            is SearchDeviceBottomSheet -> if (target.isAdded) {
                target.onConnectionFailed(null, ServiceCommandError("Connection timed out"))
            }
        }
    }
}
