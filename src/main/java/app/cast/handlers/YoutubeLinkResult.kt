package app.cast.handlers

import android.os.Bundle
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import extensions.show

/**
 * Run on the UI thread once a typed YouTube link's streams are read (YoutubeLinkResolver): the
 * cast tab's waiting dialog closes and the streams are offered in the quality sheet, as the
 * browser's YouTube screen offers them; picking one plays it. No stream: only the dialog closes.
 */
class YoutubeLinkResult(
    private val fragment: CastFragment,
    private val videos: List<YoutubeVideo>
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val manager = fragment.childFragmentManager
        manager.fragments.filterIsInstance<WaitingDialogFragment>().forEach { it.dismissAllowingStateLoss() }
        if (videos.isEmpty()) return
        val sheet = VideoQualityBottomSheet()
        val bundle = Bundle()
        bundle.putParcelableArrayList("YOUTUBE_VIDEOS", ArrayList(videos))
        sheet.arguments = bundle
        sheet.show(manager)
    }
}
