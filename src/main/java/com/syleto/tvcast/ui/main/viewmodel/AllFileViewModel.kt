package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.tasks2.AllFileImagesLoader
import app.tasks2.AllFileMusicLoader
import app.tasks2.loadAllFiles
import com.syleto.tvcast.model.model.MediaType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
            MediaType2.IMAGE -> viewModelScope.launch(Dispatchers.IO) { AllFileImagesLoader(this@AllFileViewModel).load() }
            MediaType2.VIDEO -> viewModelScope.launch(Dispatchers.IO) { loadAllFiles(this@AllFileViewModel) }
            else -> viewModelScope.launch(Dispatchers.IO) { AllFileMusicLoader(this@AllFileViewModel).load() }
        }
    }
}
