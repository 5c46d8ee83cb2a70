package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.tasks2.AlbumImagesLoader
import app.tasks2.AlbumMusicLoader
import app.tasks2.AlbumVideoLoader
import com.syleto.tvcast.model.model.MediaType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    val isLoading: ObservableBoolean
        get() = loading

    /** The "FILE_TYPE" argument; a missing saved state or key gives null. */
    val mediaType = lazy {
        savedState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("FILE_TYPE", MediaType2::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("FILE_TYPE") as? MediaType2
            }
        }
    }

    /**
     * Loads the list for the media type on IO; a null type, or any type other than images or
     * videos, loads music. The repositories give an empty list without the storage permission.
     */
    fun queryFromDatabase() {
        loading.set(true)
        when (mediaType.value) {
            MediaType2.IMAGE -> viewModelScope.launch(Dispatchers.IO) { AlbumImagesLoader(this@AlbumViewModel).load() }
            MediaType2.VIDEO -> viewModelScope.launch(Dispatchers.IO) { AlbumVideoLoader(this@AlbumViewModel).load() }
            else -> viewModelScope.launch(Dispatchers.IO) { AlbumMusicLoader(this@AlbumViewModel).load() }
        }
    }
}
