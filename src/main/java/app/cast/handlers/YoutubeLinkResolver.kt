/*
 * Turns a YouTube media link into playable video entries for the cast screen. It strips known URL
 * prefixes to get the video ID and builds a standard watch URL from it. It then suspends until
 * VideoLinkCallback returns a list of videos. That list is passed to YoutubeLinkResult on the UI
 * thread.
 */
package app.cast.handlers

import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import app.browser.model.VideoLinkCallback

class YoutubeLinkResolver(private val source: MediaSource, private val fragment: CastFragment) {
    /**
     * Must be called from a coroutine while the fragment is attached, because requireContext and
     * requireActivity throw otherwise.
     */
    suspend fun resolve() {
        val context = fragment.requireContext().applicationContext
        val url = source.url
        val videoId = when {
            url.startsWith("https://youtu.be/") -> {
                url.replace("https://youtu.be/","")
            }
            url.startsWith("https://m.youtube.com/watch?v=") -> {
                url.replace("https://m.youtube.com/watch?v=","")
            }
            url.startsWith("https://www.m.youtube.com/watch?v=") -> {
                url.replace("https://www.m.youtube.com/watch?v=","")
            }
            url.startsWith("https://www.youtube.com/watch?v=") -> {
                url.replace("https://www.youtube.com/watch?v=","")
            }
            else -> {
                // If none of the prefixes match, the whole URL is left as it is.
                url.replace("https://youtube.com/watch?v=","")
            }
        }
        val actualGotContext = context.applicationContext
        // The coroutine waits here until the callback resumes the continuation it was given.
        val result = suspendCancellableCoroutine<List<com.syleto.browser.model.YoutubeVideo>> {
            VideoLinkCallback(it, actualGotContext).execute("http://youtube.com/watch?v=$videoId")
        }

        fragment.requireActivity().runOnUiThread(YoutubeLinkResult(fragment, result))
    }
}
