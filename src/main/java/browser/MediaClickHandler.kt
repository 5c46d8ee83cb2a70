package browser

import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity

/**
 * The web browser's media preview dialog hands a tapped source to this callback (its
 * onMediaClicked), which passes it on to the browser screen's cast flow.
 */
class MediaClickHandler(val activity: CastBrowserActivity) : (MediaSource) -> Unit {
    override fun invoke(source: MediaSource) {
        activity.onMediaSourceChanged(source)
    }
}
