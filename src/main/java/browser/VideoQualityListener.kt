package browser

import com.syleto.browser.model.YoutubeVideo

/** Receives the stream the user picks in the video-quality sheet. */
typealias VideoQualityListener = (YoutubeVideo) -> Unit
