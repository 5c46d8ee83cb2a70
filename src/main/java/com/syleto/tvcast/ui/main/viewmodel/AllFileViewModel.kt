package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator

class AllFileViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    /**
     * Read once on first access; a missing "files" argument gives an empty list.
     */
    val files = lazy {
        savedState?.getStringArrayList("files") ?: arrayListOf()
    }
}
