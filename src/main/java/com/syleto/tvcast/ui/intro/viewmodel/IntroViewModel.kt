package com.syleto.tvcast.ui.intro.viewmodel

import androidx.databinding.ObservableArrayList
import com.syleto.tvcast.model.model.IntroData
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

class IntroViewModel(
    navigator: Navigator,
) : BaseViewModel2(navigator) {

    override val navigator: Navigator = navigator

    val pages = ObservableArrayList<IntroData>()

    override fun onCreate() {
        super.onCreate()
        val pageList = IntroData.getDefault(context)
        // Clearing first makes a repeated onCreate replace the pages instead of appending
        // duplicates.
        pages.clear()
        pages.addAll(pageList)
    }
}
