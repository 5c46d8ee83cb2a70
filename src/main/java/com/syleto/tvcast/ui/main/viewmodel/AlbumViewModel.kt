/*
 * Holds the album list and media type handed to the album screen through its saved state, both
 * read lazily on first access, plus a list and a loading flag for binding.
 */
package com.syleto.tvcast.ui.main.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import android.os.Build
import com.syleto.tvcast.model.model.MediaType2
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator
import com.syleto.tvcast.model.model.FolderData as Album

class AlbumViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val items = ObservableArrayList<Any>()
    val loading = ObservableBoolean(false)
    val albums = lazy {
        // A missing saved state or "albums" key gives an empty list rather than null.
        savedState?.getParcelableArrayList<Album>("albums") ?: arrayListOf()
    }

    val isLoading: ObservableBoolean
        get() = loading

    /** The "FILE_TYPE" argument; a missing saved state or key gives null. */
    val mediaType = lazy {
        savedState?.let {
            // The typed getSerializable overload exists from API 33; earlier versions use the
            // untyped call, where the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("FILE_TYPE", MediaType2::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("FILE_TYPE") as? MediaType2
            }
        }
    }
}
