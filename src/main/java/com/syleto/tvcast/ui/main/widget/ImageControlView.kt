package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import app.cast.ui2.ImageControlClickListener
import app.databinding.MediaControlBinding as ItemImageControlViewBinding
import com.tvcast.chromecast.tv.syleto.R
import extensions.gone
import listeners.ImageControlListener
import timers.ProgressTimer
import app.binding.BaseBindingLayout

class ImageControlView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {
    var listener: ImageControlListener? = null

    /**
     * Setting it swaps the play icon; true shows the ring and starts a new ProgressTimer, false
     * cancels and drops the timer, then hides the ring.
     */
    var playing = false
        set(value) {
            field = value
            getControlBinding().playButton.setImageResource(if (value) R.drawable.ic_pause else R.drawable.ic_play)
            if (value) {
                getControlBinding().progressView.visibility = View.VISIBLE
                countDownTimer?.cancel()
                countDownTimer = ProgressTimer(this@ImageControlView).start()
            } else {
                countDownTimer?.cancel()
                countDownTimer = null
                getControlBinding().progressView.gone()
            }
        }
    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.item_image_control_view
    }

    override fun bindViews() = with(getControlBinding()) {
        // ImageControlClickListener holds what each button does: 0 next, 1 play/pause, 2 previous.
        nextButton.setOnClickListener(ImageControlClickListener(this@ImageControlView, 0))

        playButton.setOnClickListener(ImageControlClickListener(this@ImageControlView, 1))

        previousButton.setOnClickListener(ImageControlClickListener(this@ImageControlView, 2))

        // Progress scale for the ring runs from 0 to 8000.
        progressView.progressMax = 8000f
    }

    /**
     * The cast throws if the inflated binding is of another type.
     */
    fun getControlBinding() = binding as ItemImageControlViewBinding
}
