/*
 * Wraps a call to the activity's onYoutubeVideoChanged for one video as a zero-argument function;
 * mode 0 and every other mode end in the same call.
 */
package app.cast.ui

import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity
import kotlin.jvm.internal.Lambda

class YoutubeVideoAction(
    private val activity: YoutubeBrowserActivity,
    private val video: YoutubeVideo,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    private fun castSelectedVideo(): Unit = activity.onYoutubeVideoChanged(video)

    private fun castCurrentVideo(): Unit = activity.onYoutubeVideoChanged(video)

    override fun invoke() {
        if (mode == 0) {
            castSelectedVideo()
        } else {
            castCurrentVideo()
        }
    }
}
