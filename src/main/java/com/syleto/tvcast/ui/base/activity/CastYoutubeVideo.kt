package com.syleto.tvcast.ui.base.activity

import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.model.model.MediaType

/**
 * Casts one YouTube video (its stream link, as the browser found it) to the connected TV, the same
 * way castFromSource casts a web video: by title and URL, with no file type. The caller
 * (app.callbacks.CastMediaInitializer) has already checked the connection and is on the main thread.
 */
fun BaseCastActivity<*, *>.castYoutubeVideo(mediaType: MediaType, video: YoutubeVideo) {
    castToDevice(mediaType, video.name, video.url, "")
}
