package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import app.databinding.ImageTextLayoutBinding as ItemGiftViewBinding
import com.syleto.tvcast.model.model.AppPreferences
import com.tvcast.chromecast.tv.syleto.R
import countdown.GiftCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import listeners.GiftViewListener
import app.events.SharePrefs
import app.binding.BaseBindingLayout

@AndroidEntryPoint
class GiftView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    @Inject
    lateinit var sharePrefs: SharePrefs

    private val appSharePrefs: AppPreferences by lazy {
        sharePrefs.scoped(AppPreferences::class.java)
    }

    var listener: GiftViewListener? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.item_gift_view
    }

    override fun bindViews() = with(binding as ItemGiftViewBinding) {
        icon.setOnClickListener {
            listener?.onClick(it)
        }
    }

    /**
     * Counts down to two calendar days after installTime. E.g. an install at 10:00 on day 1 ends
     * at 10:00 on day 3.
     */
    fun startCountdown() {
        val installDate = Calendar.getInstance()
        installDate.timeInMillis = appSharePrefs.installTime
        installDate.add(Calendar.DATE, 2)
        countDownTimer = GiftCountDownTimer(installDate, this).start()
    }
}
