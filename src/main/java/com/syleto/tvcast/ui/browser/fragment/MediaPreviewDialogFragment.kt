/*
 * Shows a full-screen dialog listing media sources in a vertical RecyclerView, with a close icon
 * that dismisses it. The rows come from a MediaAdapter driven by a MediaPreviewHolder bound to
 * this fragment, while the fragment's MediaPreviewViewModel loads the sources from the
 * "MEDIA_SOURCES" argument.
 */
package com.syleto.tvcast.ui.browser.fragment

import android.view.ViewGroup
import app.media4.MediaAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.ui.MediaPreviewHolder
import com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.MediaPreviewBindingBase
import remote.connection.RemoteConnectionManager as CastManager
import javax.inject.Inject

class MediaPreviewDialogFragment : Hilt_MediaPreviewDialogFragment<MediaPreviewBindingBase, MediaPreviewViewModel>(MediaPreviewViewModel::class) {

    @Inject
    lateinit var castManager: CastManager

    /**
     * Callback for a chosen source; it stays null until a caller sets it, and nothing in this
     * class invokes it directly.
     */
    var onMediaClicked: ((com.syleto.browser.model.MediaSource) -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_media_preview_dialog

    override fun setupViews() {
        binding.ivClose.setOnClickListener { dismiss() }

        binding.rvPreview.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPreview.adapter = MediaAdapter(requireContext(), MediaPreviewHolder(this))
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
