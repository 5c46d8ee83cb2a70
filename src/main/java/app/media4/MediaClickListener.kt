/*
 * Handles a click on a media item: action 0 passes the media to the preview fragment's
 * onMediaClicked callback, if one is set, and then dismisses that fragment, while any other action
 * only casts the adapter's data.
 */
package app.media4

import android.view.View
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.ui.browser.activity.CastBrowserActivity
import app.media.ui.MediaPreviewHolder

class MediaClickListener(
    val owner: MediaAdapter,
    val media: MediaSource,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Throws ClassCastException when data is not a MediaPreviewHolder.
                val data = owner.data as MediaPreviewHolder
                val fragment = data.fragment
                fragment.onMediaClicked?.invoke(media)
                fragment.dismiss()

            }
            else -> {
                // Only checks the holder type; no further action.
                owner.data as MediaPreviewHolder
            }
        }
    }

}
