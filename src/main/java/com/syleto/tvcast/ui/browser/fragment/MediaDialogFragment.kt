/*
 * Shows a full-screen dialog with one tap target per media type (audio, video, image) and the
 * number of sources the holder has for each type. setupViews gives the background and each icon
 * its own MediaDialogClickListener, each with a distinct index. It fills in the three counts once,
 * and they are not refreshed afterwards.
 */
package com.syleto.tvcast.ui.browser.fragment

import android.view.ViewGroup
import app.core.DispatchingSupplier
import app.media.ui.MediaDialogClickListener
import com.syleto.browser.model.MediaSourceHolder
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.MediaTypesBinding
import remote.connection.RemoteConnectionManager as CastManager
import app.cast.ui.CastMediaLauncher
import com.syleto.tvcast.model.model.MediaType
import javax.inject.Inject

class MediaDialogFragment : Hilt_MediaDialogFragment<MediaTypesBinding, BaseViewModel>(BaseViewModel::class) {

    @Inject
    lateinit var castManager: CastManager

    /**
     * The browser's sources, handed in as the "MEDIA_SOURCES" argument; null without it, and every
     * count below then shows "0".
     */
    /** Set by the browser screen: shows the chosen type's sources there. */
    var listener: CastMediaLauncher? = null

    /**
     * Built on first read, which is the first count in setupViews; the `as` cast yields null for a
     * null result but throws if the supplier returns a non-null object of another type.
     */
    val mediaSourceHolder by lazy { DispatchingSupplier(this, 18)() as MediaSourceHolder? }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_media_dialog

    override fun setupViews() {
        binding.rootLayout.setOnClickListener(MediaDialogClickListener(this, 0))
        binding.audioIcon.setOnClickListener(MediaDialogClickListener(this, 1))
        binding.videoIcon.setOnClickListener(MediaDialogClickListener(this, 2))
        binding.imageIcon.setOnClickListener(MediaDialogClickListener(this, 3))

        // Each count falls back to "0" when either the holder or that type's list is null; an
        // empty list also shows "0".
        binding.audioCountText.text = mediaSourceHolder?.getSourcesByType(MediaType.AUDIO)?.size?.toString() ?: "0"
        binding.imageCountText.text = mediaSourceHolder?.getSourcesByType(MediaType.IMAGE)?.size?.toString() ?: "0"
        binding.videoCountText.text = mediaSourceHolder?.getSourcesByType(MediaType.VIDEO)?.size?.toString() ?: "0"
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
