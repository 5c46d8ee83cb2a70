package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.SeekBar
import app.databinding.PlayerControlsBinding as ItemMediaControlViewBinding
import com.tvcast.chromecast.tv.syleto.R
import listeners.MediaControlListener
import utils.mutedColor
import app.binding.BaseBindingLayout

class MediaControlView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {
    var listener: MediaControlListener? = null

    /**
     * Starts true to match the setPlaying(true) call at the end of bindViews.
     */
    var playing = true
        private set
    private var muted = false

    override fun getLayoutId(): Int {
        return R.layout.item_media_control_view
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

        soundButton.setOnClickListener {
            listener?.onSoundButtonClicked(it)
        }

        soundSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded, so setting progress from code does not echo back
                // to the listener.
                if (fromUser) {
                    listener?.onSoundChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same filter as the sound bar, so fromUser is always true when forwarded.
                if (fromUser) {
                    listener?.onProgressChanged(progress, fromUser)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // The play button starts out showing the pause icon.
        setPlaying(true)
    }

    fun getControlBinding() = binding as ItemMediaControlViewBinding

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        getControlBinding().playButton.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /**
     * Muting tints the button, seek bar progress and background with mutedColor. Unmuting restores
     * blue0E85EA. The seek bar still accepts input either way.
     */
    fun setMute(mute: Boolean) {
        this.muted = mute
        getControlBinding().soundButton
            .imageTintList = ColorStateList.valueOf(if (mute) getContext().mutedColor() else getContext().getResources().getColor(R.color.blue0E85EA, null))
        getControlBinding().soundSeekBar
            .progressTintList = ColorStateList.valueOf(if (mute) getContext().mutedColor() else getContext().getResources().getColor(R.color.blue0E85EA, null))
        getControlBinding().soundSeekBar
            .backgroundTintList = ColorStateList.valueOf(if (mute) getContext().mutedColor() else getContext().getResources().getColor(R.color.blue0E85EA, null))
    }
}
