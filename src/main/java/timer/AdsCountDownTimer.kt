package timer

import android.os.CountDownTimer
import com.syleto.tvcast.ui.main.fragment.AdsLoadingDialogFragment

/**
 * The ads loading dialog's wait: after it the dialog closes and hands on to onAdsFinished (the
 * caller's next step, which shows the ad if one is loaded). A dialog already gone from its
 * manager is left alone, but onAdsFinished still runs.
 */
class AdsCountDownTimer(private val dialog: AdsLoadingDialogFragment) :
    CountDownTimer(WAIT_MILLIS, WAIT_MILLIS) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        dialog.onAdsFinished?.invoke()
    }

    companion object {
        private const val WAIT_MILLIS = 1500L
    }
}
