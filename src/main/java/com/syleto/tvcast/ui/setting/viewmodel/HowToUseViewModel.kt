/*
 * Exposes the how-to-use guide entries as an observable list. Each onCreate clears the list and
 * refills it from GuideItemProvider's how-to-use defaults, so repeated creation never duplicates
 * entries.
 */
package com.syleto.tvcast.ui.setting.viewmodel

import androidx.databinding.ObservableArrayList
import com.syleto.tvcast.model.model.GuideItemProvider
import com.syleto.tvcast.model.model.SettingItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

@HiltViewModel
class HowToUseViewModel @Inject constructor(
    override val navigator: Navigator
) : BaseViewModel2(navigator) {
    val items = ObservableArrayList<SettingItem>()

    override fun onCreate() {
        super.onCreate()
        val howToUseDefaults = GuideItemProvider.getHowToUseDefaults(context)
        items.clear()
        items.addAll(howToUseDefaults)
    }
}
