package com.syleto.tvcast.ui.main.viewmodel

import android.os.Build
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import app.viewmodel2.Navigator
import com.syleto.browser.model.MediaSource

class CastImageMediaSourceViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    /**
     * Built once on first access from the "MEDIA_SOURCES" extra; a missing saved state or key
     * gives an empty list.
     */
    val sourcesLazy = lazy {
        savedState?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("MEDIA_SOURCES", MediaSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<MediaSource>("MEDIA_SOURCES")
            }
        } ?: ArrayList<MediaSource>()
    }

    val sources: ArrayList<MediaSource>
        get() = sourcesLazy.value
}
