package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator
import com.syleto.tvcast.model.model.FolderData as Album

class AlbumViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    /**
     * Read once on first access; a missing "albums" argument gives an empty list, never null.
     */
    val albums = lazy {
        savedState?.getParcelableArrayList<Album>("albums") ?: arrayListOf()
    }
}
