package com.syleto.core.introapp.ui.viewmodel

import app.core.DispatchingSupplier
import app.viewmodel.base.BaseViewModel2
import app.viewmodel2.Navigator

/**
 * The intro-app dialog's view model (ViewModelSupplier case 16). Its state is made on first use by
 * DispatchingSupplier index 8, from the "SHOW_INTRO_APP" entry of savedState; IntroAppBinding reads
 * it as state.value.
 */
class IntroAppViewModel(
    navigator: Navigator,
) : BaseViewModel2(navigator) {

    override val navigator: Navigator = navigator

    val state: Lazy<Any?> = lazy(DispatchingSupplier(this, 8))
}
