package com.syleto.tvcast.ui.setting.viewmodel

import androidx.databinding.ObservableBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

@HiltViewModel
class FAQViewModel @Inject constructor(
    override val navigator: Navigator
) : BaseViewModel2(navigator) {

    /**
     * All seven flags start false, so every entry is collapsed when the screen opens; each one
     * toggles independently.
     */
    val isFirstExpanded = ObservableBoolean(false)
    val isSecondExpanded = ObservableBoolean(false)
    val isThirdExpanded = ObservableBoolean(false)
    val isFourthExpanded = ObservableBoolean(false)
    val isFifthExpanded = ObservableBoolean(false)
    val isSixthExpanded = ObservableBoolean(false)
    val isSeventhExpanded = ObservableBoolean(false)
}
