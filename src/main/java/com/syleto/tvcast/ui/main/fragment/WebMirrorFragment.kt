package com.syleto.tvcast.ui.main.fragment

import com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebMirrorBinding as FragmentWebMirrorBinding
import javax.inject.Inject
import app.media.EventTrackerManager

@AndroidEntryPoint
class WebMirrorFragment : Hilt_WebMirrorFragment<FragmentWebMirrorBinding, WebMirrorViewModel>(WebMirrorViewModel::class) {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    companion object {
        /** The fragment's fixed code, read (and not used) by its click listener. */
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_mirror

    /**
     * Both panels only log a click event. The event names tell the two apart.
     */
    override fun setupViews() {
        binding.apply {
            leftPanel.setOnClickListener {
                eventTracker.logEvent("PHONE_MIRROR_PHONE_CONTENT_CLICK")
            }

            rightPanel.setOnClickListener {
                eventTracker.logEvent("PHONE_MIRROR_BROWSER_CLICK")
            }
        }
    }
}
