package com.syleto.tvcast.ui.remote.widget

/** What a touch pad reports: a key the gesture stands for, and brightness or volume steps. */
interface TouchPadListener {
    fun onKeyEvent(key: String)

    fun onBrightnessChange(isIncrease: Boolean)

    fun onVolumeChange(isIncrease: Boolean)
}
