/*
 * Parcelable description of one YouTube stream: bitrate, duration, format, name, quality,
 * thumbnail and URL. It also carries a mutable selection flag, which counts in equals and
 * hashCode.
 */
package com.syleto.browser.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeVideo(
    val audioBitrate: Long,
    val duration: Long,
    val format: String,
    val name: String,
    val quality: String,
    val thumbnail: String,
    val url: String,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * For callers without a format: it fixes format to "mp4" and leaves isSelected false.
     */
    constructor(audioBitrate: Long, duration: Long, name: String, quality: String, thumbnail: String, url: String) : this(
        audioBitrate, duration, "mp4", name, quality, thumbnail, url
    )

    override fun describeContents(): Int {
        return 0
    }
}
