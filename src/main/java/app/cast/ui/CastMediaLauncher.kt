/*
 * Delivers the found media sources to the cast browser activity after a 500 ms delay through
 * runDelayed.
 */
package app.cast.ui

import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import extensions.runDelayed

class CastMediaLauncher(val activity: CastBrowserActivity) {
    fun showMediaSources(mediaSources: List<MediaSource>) {
        runDelayed(500L) { activity.onMediaSourcesFound(mediaSources) }
    }
}
