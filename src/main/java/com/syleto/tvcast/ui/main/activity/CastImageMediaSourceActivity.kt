/*
 * Shows and casts images that are given as media-source URLs. It opens on the source from the
 * intent, matched by URL against viewModel.sources. The pager is locked against swipes, the enter
 * transition is released after 500 ms and the chosen image is cast after 500 ms. Unlike
 * CastImageActivity, Back closes the screen without an ad.
 */
package com.syleto.tvcast.ui.main.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.syleto.browser.model.MediaSource
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageControlBinding
import kotlin.math.max
import listeners.ImageControlListener
import listeners.PageChangeHandler
import app.ui.adapter.ImagePagerAdapter
import extensions.postDelayed
import extensions.runDelayed
import app.callbacks.CastImageMediaSourceLazy

@AndroidEntryPoint
class CastImageMediaSourceActivity :
    Hilt_CastImageMediaSourceActivity<ImageControlBinding, CastImageMediaSourceViewModel>(CastImageMediaSourceViewModel::class) {

    /**
     * This is null when the intent carries no source under MediaSourceKey.
     */
    val mediaSource: MediaSource? by lazy {
        intent.getMediaSource(MediaSourceKey.key)
    }

    override fun initView() {
        binding.apply {
            toolbar.backButton.setOnClickListener {
                onBackPressed()
            }
            toolbar.titleView.text = getString(R.string.images)

            val controlListener = ImageControlListener(binding, this@CastImageMediaSourceActivity)
            imageControl.listener = controlListener

            // indexOfFirst gives -1 when no source URL matches.
            val index = viewModel.sources.indexOfFirst { it.url == mediaSource?.url }
            val adapter = ImagePagerAdapter(viewModel.sources.map { it.url })
            viewPager.adapter = adapter
            viewPager.isEnabled = false
            viewPager.setOnTouchListener { _, _ -> true }
            // max turns -1 into 0; for example, an unmatched URL opens on the first page.
            viewPager.currentItem = max(index, 0)
            viewPager.addOnPageChangeListener(
                PageChangeHandler(this@CastImageMediaSourceActivity, viewPager)
            )
            ViewCompat.setTransitionName(binding.viewPager, "Transition")
            postDelayed(500L) {
                startPostponedEnterTransition()
            }
            // The chosen image is cast once the screen shows.
            runDelayed(500L, CastImageMediaSourceLazy(this@CastImageMediaSourceActivity, 0))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cast_image_media_source
    }

    override fun getCastButton(): AppCompatImageView {
        return binding.toolbar.ivCast
    }

    override fun getCastType(): MediaType {
        return MediaType.IMAGE
    }

    override fun onBackPressed() {
        // No ad is shown here before closing.
        finishAfterTransition()
    }
}
