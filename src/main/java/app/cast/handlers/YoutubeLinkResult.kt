package app.cast.handlers

import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.internal.ads.rm0
import com.syleto.browser.model.YoutubeVideo
import com.syleto.tvcast.ui.browser.fragment.VideoQualityBottomSheet
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import extensions.show

/**
 * Run on the UI thread once a typed YouTube link's streams are read (YoutubeLinkResolver): the
 * cast tab's waiting dialog closes and the streams are offered in the quality sheet, as the
 * browser's YouTube screen offers them; picking one plays it (rm0 kind 1: from the sheet). No
 * stream: the dialog closes with the message the browser gives when it finds no media.
 */
class YoutubeLinkResult(
    private val fragment: CastFragment,
    private val videos: List<YoutubeVideo>
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val manager = fragment.childFragmentManager
        manager.fragments.filterIsInstance<WaitingDialogFragment>().forEach { it.dismissAllowingStateLoss() }
        if (videos.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "There is no media found", Toast.LENGTH_LONG).show()
            return
        }
        val sheet = VideoQualityBottomSheet()
        val bundle = Bundle()
        bundle.putParcelableArrayList("YOUTUBE_VIDEOS", ArrayList(videos))
        sheet.arguments = bundle
        sheet.listener = rm0(sheet, 1)
        sheet.show(manager)
    }
}
