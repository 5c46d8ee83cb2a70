package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableBoolean
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class PlayVideoViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    /**
     * Starts true, so the screen opens in the playing state.
     */
    val isPlaying = ObservableBoolean(true)

    /** The layout's progress: shown while the cast launches, cleared by the screen on success or error. */
    val isLoading = ObservableBoolean(true)
}
