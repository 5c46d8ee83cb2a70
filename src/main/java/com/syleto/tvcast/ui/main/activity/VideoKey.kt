package com.syleto.tvcast.ui.main.activity

/**
 * The extra key under which AlbumDetailActivity sends the video file to the video screen (written
 * from that call): "FILE", the key the video screen reads its file under.
 */
object VideoKey {
    const val key = "FILE"
}
