package com.syleto.core.introapp.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.viewmodel.base.BaseViewModel2
import app.viewmodel2.Navigator
import intro.IntroAppConfig

/**
 * View model of the intro-app dialog (fragment_intro_app_dialog). The binding observes the field
 * that state holds: setting a new config into it rebinds the dialog's texts, pages and button.
 */
class IntroAppViewModel(override val navigator: Navigator) : BaseViewModel2(navigator) {
    val state = MutableLiveData(ObservableField<IntroAppConfig>())
}
