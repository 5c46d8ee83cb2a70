package com.syleto.tvcast.ui.main.activity

import android.content.Intent
import android.os.Build
import com.syleto.browser.model.MediaSource

/** The extra under which the web-image screen gets its selected source (the cast and browser screens put it). */
object MediaSourceKey {
    const val key = "MEDIA_SOURCE"
}

/** The parcelable [MediaSource] under [key], or null when the extra is absent. */
fun Intent.getMediaSource(key: String): MediaSource? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, MediaSource::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
