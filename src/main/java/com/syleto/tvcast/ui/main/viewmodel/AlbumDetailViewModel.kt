/*
 * Loads the media of one folder into items off the main thread and toggles loading around the
 * load. onCreate reads the media type and picks the video, image or music repository. It queries
 * that repository on the IO dispatcher with the folder's name, then switches to the main
 * dispatcher to replace items and clear loading. Both arguments are lazy, so they are first
 * resolved inside onCreate.
 */
package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.media.ImageRepository
import app.media.MusicRepository
import app.media.VideoRepository
import app.tasks2.FolderArgumentProvider
import com.syleto.tvcast.model.model.FolderData
import com.syleto.tvcast.model.model.MediaType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel2.Navigator

/**
 * Shows the media of one folder passed as the "FOLDER" parcelable; which list is loaded depends on
 * the "FILE_TYPE" argument.
 */
class AlbumDetailViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    val isLoading: ObservableBoolean
        get() = loading
    /**
     * Resolved on first access and cast to FolderData; a null folder makes every repository query
     * use an empty folder name through orEmpty.
     */
    val folderData = lazy { FolderArgumentProvider(this, 1).invoke() as FolderData? }
    val folder: FolderData?
        get() = folderData.value
    val mediaType = lazy { FolderArgumentProvider(this, 0).invoke() as MediaType2? }

    override fun onCreate() {
        super.onCreate()
        when (mediaType.value) {
            MediaType2.VIDEO -> {
                // Set on the calling thread before the coroutine starts, so the progress shows
                // before any query runs.
                loading.set(true)
                viewModelScope.launch(Dispatchers.IO) {
                    val videos = VideoRepository.newInstance().getVideos(context, folder?.folderName.orEmpty())
                    withContext(Dispatchers.Main) {
                        // Items and loading are data-binding observables, so they change only on
                        // the main dispatcher; clearing before addAll makes a repeated load
                        // replace the list instead of appending to it.
                        items.clear()
                        items.addAll(videos)
                        loading.set(false)
                    }
                }
            }
            MediaType2.IMAGE -> {
                loading.set(true)
                viewModelScope.launch(Dispatchers.IO) {
                    val images = ImageRepository.newInstance().getImages(context, folder?.folderName.orEmpty())
                    withContext(Dispatchers.Main) {
                        items.clear()
                        items.addAll(images)
                        loading.set(false)
                    }
                }
            }
            else -> {
                // Any type other than VIDEO or IMAGE, including a null type, loads music.
                loading.set(true)
                viewModelScope.launch(Dispatchers.IO) {
                    val musics = MusicRepository.newInstance().getMusics(context, folder?.folderName.orEmpty())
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
