/*
 * Adds no state; its onCreate only defers to the base class's onCreate.
 */
package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class ImagesViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    override fun onCreate() {
        super.onCreate()
    }
}
