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
     * toggles independently. flagN belongs to the Nth row of the layout; FaqBinding reads them as
     * fields.
     */
    @JvmField
    val flag1 = ObservableBoolean(false)
    @JvmField
    val flag2 = ObservableBoolean(false)
    @JvmField
    val flag3 = ObservableBoolean(false)
    @JvmField
    val flag4 = ObservableBoolean(false)
    @JvmField
    val flag5 = ObservableBoolean(false)
    @JvmField
    val flag6 = ObservableBoolean(false)
    @JvmField
    val flag7 = ObservableBoolean(false)
}
