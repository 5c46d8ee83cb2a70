package com.syleto.core.introapp.ui.viewmodel

import androidx.databinding.ObservableField
import app.viewmodel.base.BaseViewModel2
import app.viewmodel2.Navigator
import intro.IntroAppState

/**
 * The intro-app dialog's view model (ViewModelSupplier case 16). Its state is made on first use
 * from the "SHOW_INTRO_APP" entry of savedState (null when there is none), as DispatchingSupplier
 * index 8 makes it; IntroAppBinding reads it as state.value.
 */
class IntroAppViewModel(
    navigator: Navigator,
) : BaseViewModel2(navigator) {

    override val navigator: Navigator = navigator

    val state: Lazy<Any?> = lazy {
        ObservableField(savedState?.getSerializable("SHOW_INTRO_APP") as? IntroAppState)
    }
}
