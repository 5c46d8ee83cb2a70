package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import app.databinding.CircularProgressBindingBase as ItemImageControlViewBinding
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

    private var playing = false
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.item_image_control_view
    }

    override fun bindViews() = with(getControlBinding()) {
        nextButton.setOnClickListener {
            listener?.onNextButtonClicked(it)
        }

        playButton.setOnClickListener {
            listener?.onPlayButtonClicked(it)
        }

        previousButton.setOnClickListener {
            listener?.onPreviousButtonClicked(it)
        }

        // Progress scale for cpb runs from 0 to 8000.
        cpb.progressMax = 8000f
    }

    /**
     * The cast throws if the inflated binding is of another type.
     */
    fun getControlBinding() = binding as ItemImageControlViewBinding

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        getControlBinding().playButton.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
        // Playing shows the ring and starts a new ProgressTimer. Pausing cancels and drops the
        // timer, then hides the ring.
        if (playing) {
            getControlBinding().cpb.visibility = View.VISIBLE
            countDownTimer = ProgressTimer(this@ImageControlView).start()
        } else {
            countDownTimer?.cancel()
            countDownTimer = null
            getControlBinding().cpb.gone()
        }
    }
}
