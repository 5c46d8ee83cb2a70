package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.syleto.tvcast.model.model.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.Navigator

/**
 * Shows the media of one folder passed as the "folderArgument" parcelable; which list is loaded
 * depends on its mediaType.
 */
class AlbumDetailViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    val folderArgument = lazy {
        arguments?.getParcelable<FolderArgument>("folderArgument")
    }
    val mediaType = lazy { folderArgument.value?.mediaType }

    override fun onCreate() {
        super.onCreate()
        // A missing argument gives a null mediaType, which falls to the else branch and loads an
        // empty music list.
        when (mediaType.value) {
            MediaType.VIDEO -> {
                loading.set(true)
                // The list is swapped on Main so observers bound to items are updated on the UI
                // thread.
                viewModelScope.launch(Dispatchers.IO) {
                    val videos = folderArgument.value?.videos ?: arrayListOf()
                    withContext(Dispatchers.Main) {
                        // Clearing before addAll makes a repeated onCreate replace the list
                        // instead of appending to it.
                        items.clear()
                        items.addAll(videos)
                        loading.set(false)
                    }
                }
            }
            MediaType.IMAGE -> {
                loading.set(true)
                viewModelScope.launch(Dispatchers.IO) {
                    val images = folderArgument.value?.images ?: arrayListOf()
                    withContext(Dispatchers.Main) {
                        items.clear()
                        items.addAll(images)
                        loading.set(false)
                    }
                }
            }
            else -> {
                loading.set(true)
                viewModelScope.launch(Dispatchers.IO) {
                    val musics = folderArgument.value?.musics ?: arrayListOf()
                    withContext(Dispatchers.Main) {
                        items.clear()
                        items.addAll(musics)
                        loading.set(false)
                    }
                }
            }
        }
    }
}
