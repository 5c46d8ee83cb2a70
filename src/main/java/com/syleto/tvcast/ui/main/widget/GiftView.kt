/*
 * A gift icon layout that passes icon clicks to listener and counts down to two days after the
 * stored install time. The preferences come from the service locator, and startCountdown keeps the
 * started timer in countDownTimer.
 */
package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import app.databinding.GiftBoxBinding as ItemGiftViewBinding
import com.syleto.tvcast.model.model.AppPreferences
import com.tvcast.chromecast.tv.syleto.R
import countdown.GiftCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import listeners.GiftViewListener
import app.events.SharePrefs
import app.binding.BaseBindingLayout
import services.AppServiceLocator

@AndroidEntryPoint
class GiftView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    @Inject
    lateinit var sharePrefs: SharePrefs

    /**
     * A view is not injected here, so the preferences come from the service locator.
     */
    private val appSharePrefs: AppPreferences by lazy {
        AppServiceLocator.getInstance().settings()
    }

    var listener: GiftViewListener? = null

    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.item_gift_view
    }

    override fun bindViews() = with(binding as ItemGiftViewBinding) {
        icon.setOnClickListener {
            listener?.onClick(it)
        }
    }

    fun startCountdown() {
        val installDate = Calendar.getInstance()
        // installTime is read as epoch milliseconds. An install at 10:00 on one day gives a
        // deadline of 10:00 two calendar days later.
        installDate.timeInMillis = appSharePrefs.installTime
        installDate.add(Calendar.DATE, 2)
        // The started timer is kept in countDownTimer, so callers can cancel it.
        countDownTimer = GiftCountDownTimer(installDate, this).start()
    }
}
