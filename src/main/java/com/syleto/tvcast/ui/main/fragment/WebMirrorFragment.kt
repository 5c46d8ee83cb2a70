package com.syleto.tvcast.ui.main.fragment

import com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebMirrorBinding as FragmentWebMirrorBinding
import javax.inject.Inject
import app.media.EventTrackerManager
import app.tvcast.callbacks.WebMirrorClickListener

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
     * Both panels log a click event (the event names tell the two apart); the left one copies the
     * stream's address, the right one shares it.
     */
    override fun setupViews() {
        binding.apply {
            leftPanel.setOnClickListener {
                eventTracker.logEvent("PHONE_MIRROR_PHONE_CONTENT_CLICK")
                WebMirrorClickListener(this@WebMirrorFragment, 0).onClick(it)
            }

            rightPanel.setOnClickListener {
                eventTracker.logEvent("PHONE_MIRROR_BROWSER_CLICK")
                WebMirrorClickListener(this@WebMirrorFragment, 1).onClick(it)
            }
        }
    }
}
