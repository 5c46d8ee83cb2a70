/*
 * Lists video qualities vertically in a bottom sheet backed by VideoQualityViewModel, which reads
 * them from the "YOUTUBE_VIDEOS" argument. Rows are drawn by a MediaAdapter with a
 * VideoQualityHolder bound to this sheet, and listener is left for the caller to set.
 */
package com.syleto.tvcast.ui.browser.fragment

import app.media4.MediaAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ui.VideoQualityHolder
import browser.VideoQualityListener
import com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.VideoQualityBaseBinding

class VideoQualityBottomSheet : Hilt_VideoQualityBottomSheet<VideoQualityBaseBinding, VideoQualityViewModel>(VideoQualityViewModel::class) {

    var listener: VideoQualityListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_quanlity_bottom_sheet

    override fun setupViews() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = MediaAdapter(requireContext(), VideoQualityHolder(this))
    }
}
