/*
 * Shows a special-offer dialog with a countdown to two days after the install time, which is read
 * from the app preferences. setupViews sizes the dialog, logs a PREMIUM_OFFER event, fills the
 * countdown once and then starts a PairingTimer bound to this fragment. updateCountdown hides the
 * countdown layout and cancels the timer once the deadline has passed, and onDestroyView cancels
 * the timer.
 */
package com.syleto.tvcast.ui.main.fragment

import android.os.Bundle
import android.os.CountDownTimer
import app.tvcast.callbacks.SpecialOfferClickListener
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SpecialOfferBinding as FragmentSpecialOfferDialogBinding
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import extensions.screenWidth
import timers.PairingTimer
import utils.formatMillisecondsToHHMMSS
import extensions.gone

@AndroidEntryPoint
class SpecialOfferDialogFragment :
    Hilt_SpecialOfferDialogFragment<FragmentSpecialOfferDialogBinding, SpecialOfferViewModel>(SpecialOfferViewModel::class) {

    /**
     * Casts the base class's sharePrefs on first use, which throws if that object is not an
     * AppPreferences.
     */
    private val installInfo: AppPreferences by lazy { sharePrefs as AppPreferences }
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_special_offer_dialog

    override fun setupViews() {
        binding.apply {
            textView6.setOnClickListener(SpecialOfferClickListener(this@SpecialOfferDialogFragment, 0))
            icon.setOnClickListener {
                dismissAllowingStateLoss()
            }

            textView5.text = resources.getString(R.string.three_days_trial_ends, 3)
        }
        // The width is the screen width minus the dp_24 dimension in pixels, and -2 equals
        // ViewGroup.LayoutParams.WRAP_CONTENT for the height.
        setDialogSize(requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(), -2)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("PREMIUM_OFFER", Bundle())
        // Fills the labels right away; countDownTimer is still null at this point, so its start()
        // in updateCountdown has no effect until the next line assigns it.
        updateCountdown()

        countDownTimer = PairingTimer(this).start()
    }

    /**
     * The deadline is the install time plus two calendar days, minus the current time. For an
     * install 30 hours ago that gives 18 hours.
     */
    fun updateCountdown() {
        val installCalendar = Calendar.getInstance()
        installCalendar.timeInMillis = installInfo.installTime
        installCalendar.add(Calendar.DAY_OF_MONTH, 2)

        val currentCalendar = Calendar.getInstance()

        val difference = installCalendar.timeInMillis - currentCalendar.timeInMillis

        // At or past the deadline, the timer is cancelled and the whole countdown layout is
        // hidden.
        if (difference <= 0) {
            countDownTimer?.cancel()
            binding.layout.gone()
        } else {
            val f = difference.formatMillisecondsToHHMMSS()
            binding.apply {
                // Only the text before the first colon and the text after the last colon are
                // shown; a middle part is not displayed.
                textView2.text = f.split(":").first()
                textView3.text = f.split(":").last()
            }
            countDownTimer?.start()
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
