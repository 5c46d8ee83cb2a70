/*
 * Turns a callback from d_2 into a coroutine result. VideoLinkCallback holds a suspended
 * continuation. When c is called, it filters the sparse array's entries against fixed lists of
 * accepted values and maps each kept entry into a YoutubeVideo. It then resumes the continuation
 * with that list.
 */
package app.browser.model

import android.content.Context
import android.util.SparseArray
import com.syleto.browser.model.YoutubeVideo
import kotlinx.coroutines.CancellableContinuation as j_2
import k3.b_2
import k3.d_2
import k3.e_2
import kotlin.coroutines.resume

class VideoLinkCallback(
    val continuation: j_2<List<YoutubeVideo>>,
    context: Context
) : d_2(context) {

    override fun c(sparseArray: SparseArray<*>?, videoMeta: b_2?) {
        // A null array (no page or no player data) resumes at once with no streams.
        sparseArray ?: return continuation.resume(emptyList())

        val list = mutableListOf<YoutubeVideo>()

        for (i in 0 until sparseArray.size()) {
            val key = sparseArray.keyAt(i)

            // The cast throws ClassCastException for any array value that is not an e_2.
            val ytFile = sparseArray[key] as e_2

            // Both lists are rebuilt on each pass. An entry is kept only when a.b is one of the
            // three strings and a.c is one of the six numbers, so an a.c of 480 is skipped.
            val supportedType = arrayListOf("mp4", "m3u", "m3u8")
            val supportedHeight = arrayListOf(240, 360, 720, 1080, 2160, 3072)

            val isSupported =
                supportedType.contains(ytFile.a.b) && supportedHeight.contains(ytFile.a.c)
            if (!isSupported) {
                continue
            }

            // A null videoMeta gives a duration of 0 and empty name and thumbnail. Quality is a.c
            // with a "p" suffix, so 720 gives "720p".
            list.add(
                YoutubeVideo(
                    audioBitrate = ytFile.a.e,
                    duration = videoMeta?.e ?: 0L,
                    name = videoMeta?.b ?: "",
                    quality = "${ytFile.a.c}p",
                    thumbnail = videoMeta?.let {
                        "http://i.ytimg.com/vi/${it.a}/hqdefault.jpg"
                    } ?: "",
                    url = ytFile.b,
                )
            )
        }
        // Resumes with the kept entries in the array's index order. The list is empty when no
        // entry passed the filter.
        continuation.resume(list)
    }

}
