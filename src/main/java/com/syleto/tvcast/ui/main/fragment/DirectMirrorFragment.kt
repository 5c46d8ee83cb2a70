package com.syleto.tvcast.ui.main.fragment

import app.media.EventTrackerManager
import com.syleto.core.base.fragment.BaseFragment
import app.databinding.RecyclerBinding
import com.syleto.tvcast.ui.main.viewmodel.DirectMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows fragment_direct_mirror as laid out. setupViews adds no listeners and no data.
 */
@AndroidEntryPoint
class DirectMirrorFragment :
    Hilt_DirectMirrorFragment<RecyclerBinding, DirectMirrorViewModel>(DirectMirrorViewModel::class) {

    companion object {
        const val DEFAULT_MIRROR_STATE = 0
    }

    @Inject
    lateinit var eventTracker: EventTrackerManager

    override fun getLayoutId(): Int = R.layout.fragment_direct_mirror

    override fun setupViews() {}
}
