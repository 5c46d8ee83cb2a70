/*
 * Collects the entries handed to c into YoutubeVideo items and passes them to the hosting
 * BrowserActivity through setSources, after BrowserWebViewClient has passed it an empty list on
 * the page change. An entry is kept only when format.a.b is mp4, m3u or m3u8 and format.a.c is one
 * of six listed heights; a null map reports nothing, while no matches report an empty list.
 */
package browser.listeners

import android.content.Context
import android.util.SparseArray
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.model.YoutubeVideo
import k3.b_2
import k3.d_2
import k3.e_2

class YoutubeParser(fragment: BrowserFragment, context: Context) : d_2(context) {

    private val fragment: BrowserFragment = fragment

    override fun c(map: SparseArray<*>?, videoMeta: b_2?) {
        if (map == null) {
            return
        }

        val videos = ArrayList<YoutubeVideo>()

        for (i in 0 until map.size()) {
            val format = map.get(map.keyAt(i)) as e_2

            val formatsToShow = arrayListOf("mp4", "m3u", "m3u8")
            val heightsToShow = arrayListOf(240, 360, 720, 1080, 2160, 3072)

            if (formatsToShow.contains(format.a.b) &&
                heightsToShow.contains(format.a.c)
            ) {
                val f = format.a
                val bitrate = f.e
                val duration = videoMeta?.e ?: 0L
                val videoTitle = videoMeta?.b ?: ""
                // The label is a.c with a p appended, e.g. 720 gives 720p; without videoMeta,
                // duration is 0 and title and thumbnail are empty.
                val qualityLabel = "${f.c}p"
                val thumbnailUrl = videoMeta?.let { "http://i.ytimg.com/vi/${it.a}/hqdefault.jpg" } ?: ""
                val videoUrl = format.b

                videos.add(
                    YoutubeVideo(
                        bitrate,
                        duration,
                        videoTitle,
                        qualityLabel,
                        thumbnailUrl,
                        videoUrl
                    )
                )
            }
        }

        val browserActivity = fragment.activity as? BrowserActivity
        browserActivity?.setSources(videos)
    }
}
