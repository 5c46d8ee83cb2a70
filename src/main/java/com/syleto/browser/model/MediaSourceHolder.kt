/*
 * Groups media sources into three copy-on-write lists by kind: video, image and audio. Callers
 * fetch one list by file type. It is parcelable so it can travel between components.
 */
package com.syleto.browser.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.syleto.tvcast.model.model.MediaType as FileType
import java.util.concurrent.CopyOnWriteArrayList

@Parcelize
data class MediaSourceHolder(
    val videos: CopyOnWriteArrayList<MediaSource>,
    val images: CopyOnWriteArrayList<MediaSource>,
    val audios: CopyOnWriteArrayList<MediaSource>
) : Parcelable {

    /**
     * AUDIO, IMAGE and VIDEO return the stored list itself, not a copy, so changes to it show up
     * here. Any other type yields a new empty list.
     */
    fun getSourcesByType(fileType: FileType): List<MediaSource> {
        return when (fileType) {
            FileType.AUDIO -> audios
            FileType.IMAGE -> images
            FileType.VIDEO -> videos
            else -> emptyList()
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
