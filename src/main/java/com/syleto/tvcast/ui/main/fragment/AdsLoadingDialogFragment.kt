/*
 * Shows a full-screen dialog that the user can't dismiss while AdsCountDownTimer runs. The timer
 * starts in setupViews, and onDestroyView cancels it and clears the reference.
 */
package com.syleto.tvcast.ui.main.fragment

import android.os.CountDownTimer
import android.view.ViewGroup
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timer.AdsCountDownTimer
import app.events.EventTracker
import app.ui.base.TwoViewBinding

@AndroidEntryPoint
class AdsLoadingDialogFragment : Hilt_AdsLoadingDialogFragment<TwoViewBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Run once the wait is over and the dialog has closed (AdsCountDownTimer).
     */
    var onAdsFinished: (() -> Unit)? = null

    @Inject
    lateinit var eventTracker: EventTracker

    override fun getLayoutId(): Int = R.layout.fragment_ads_loading

    override fun onDestroyView() {
        // Cancelling here stops ticks from reaching a fragment whose view is gone; super runs
        // last, so the timer is stopped first.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun setupViews() {
        // Back presses and outside taps are ignored, so only code can close the dialog.
        isCancelable = false
        setDialogSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // start() returns the same timer, so the field holds the running instance that
        // onDestroyView cancels.
        countDownTimer = AdsCountDownTimer(this).start()
    }
}
