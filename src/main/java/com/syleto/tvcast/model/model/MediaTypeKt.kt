/*
 * Maps a MediaType to a MIME string, falling back to a playlist type.
 */
package com.syleto.tvcast.model.model

fun MediaType.mimeType(): String {
    return when (this) {
        MediaType.VIDEO -> "video/mp4"
        MediaType.IMAGE -> "image/jpeg"
        MediaType.AUDIO -> "audio/mp3"
        else -> "application/x-mpegurl"
    }
}
