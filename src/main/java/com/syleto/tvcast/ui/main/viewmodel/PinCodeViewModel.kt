package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableBoolean
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class PinCodeViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    /**
     * Starts false, so no loading is shown until it is set.
     */
    val isLoading = ObservableBoolean(false)
}
