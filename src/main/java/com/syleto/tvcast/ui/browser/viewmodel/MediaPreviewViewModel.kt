/*
 * Copies the media sources passed under "MEDIA_SOURCES" into an observable list that bound views
 * can follow.
 */
package com.syleto.tvcast.ui.browser.viewmodel

import android.os.Build
import androidx.databinding.ObservableArrayList
import com.syleto.browser.model.MediaSource
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2
import javax.inject.Inject

class MediaPreviewViewModel @Inject constructor(override val navigator: Navigator) : BaseViewModel2(navigator) {

    val mediaSources = ObservableArrayList<MediaSource>()

    override fun onCreate() {
        super.onCreate()
        // Cleared first so running onCreate again does not append a second copy of the list.
        mediaSources.clear()
        val args = savedState
        // Android 13 (TIRAMISU) and later use the class-checked overload, and older versions use
        // the untyped one; a null savedState or a missing key leaves the list empty.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelableArrayList("MEDIA_SOURCES", MediaSource::class.java)
        } else {
            args?.getParcelableArrayList<MediaSource>("MEDIA_SOURCES")
        }
        mediaSources.addAll(data ?: arrayListOf())
    }
}
