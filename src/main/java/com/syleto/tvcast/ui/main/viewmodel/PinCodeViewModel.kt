package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableBoolean
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class PinCodeViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    /**
     * Starts false, so no loading is shown until it is set.
     */
    val isLoading = ObservableBoolean(false)

    /** True once the typed code has the length the TV asks for. */
    val isCodeValid = ObservableBoolean(false)

    /** Set when an empty code is submitted. */
    val isError = ObservableBoolean(false)
}
