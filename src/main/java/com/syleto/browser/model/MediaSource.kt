/*
 * Parcelable, immutable record of one media item (title, URL, file type and selection flag) for
 * passing between Android components.
 */
package com.syleto.browser.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.syleto.tvcast.model.model.MediaType as FileType

@Parcelize
data class MediaSource(
    val title: String,
    val url: String,
    val fileType: FileType,
    val isSelected: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
