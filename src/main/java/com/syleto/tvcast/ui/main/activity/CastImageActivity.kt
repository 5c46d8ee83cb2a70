/*
 * Casts images from viewModel.images while showing them in a pager that the user cannot swipe.
 * Pages change only through the image control and the page-change handler. After setup it starts
 * an ad observer, releases the postponed enter transition after 500 ms, and casts the chosen image
 * after another 500 ms. The observer follows onPause, onResume and onDestroy. Back shows an ad
 * first only when a cast has started.
 */
package com.syleto.tvcast.ui.main.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import ads.AdManager
import banner.ActivityLifecycleObserver
import ads.AdSize2
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ControlBindingBase
import javax.inject.Inject
import listeners.ImageControlListener
import listeners.PageChangeHandler
import app.ui.adapter.ImagePagerAdapter
import extensions.postDelayed
import extensions.runDelayed
import app.callbacks.CastImageLazy
import viewext.resetProgress

@AndroidEntryPoint
class CastImageActivity :
    Hilt_CastImageActivity<ControlBindingBase, CastImageViewModel>(CastImageViewModel::class) {

    val adSize = AdSize2.SMALL

    /**
     * Created lazily, but onPause, onResume and onDestroy all read .value, so each of them would
     * create it if initView had not run.
     */
    private val controllerLazy = lazy {
        ActivityLifecycleObserver(this, adSize)
    }

    @Inject
    lateinit var adManager: AdManager

    override fun initView() {
        // Attached before the screen can reach onBackPressed, where adManager.show is used.
        adManager.attach(this)
        binding.apply {
            toolbarInclude.backButton.setOnClickListener {
                onBackPressed()
            }
            toolbarInclude.titleView.text = getString(R.string.images)
            val controlListener = ImageControlListener(binding, this@CastImageActivity)
            imageControl.listener = controlListener

            // One page per image, so pager positions match viewModel.images indexes.
            val adapter = ImagePagerAdapter(viewModel.images.map { it.originalPath })
            viewPager.apply {
                this.adapter = adapter
                // The pager is disabled and every touch is consumed, so swiping cannot move it.
                isEnabled = false
                setOnTouchListener { _, _ -> true }
                // Starts at the IndexKey extra, or at 0 when the caller passed no index.
                currentItem = startIndexLazy.value
                addOnPageChangeListener(
                    PageChangeHandler(this, this@CastImageActivity)
                )
            }
            ViewCompat.setTransitionName(binding.viewPager, "Transition")
            // The postponed enter transition is released after 500 ms, which gives the pager time
            // to lay out the first image.
            postDelayed(500L) {
                startPostponedEnterTransition()
            }
        }
        controllerLazy.value.start()
        // The chosen image goes to the TV once the screen is up, as the player screens cast theirs.
        runDelayed(500L, CastImageLazy(this, 1))
    }

    /**
     * Read once, on first access; later changes to the intent are not seen.
     */
    val startIndexLazy = lazy {
        intent.getIntExtra(
            app.utils.key.IndexKey,
            0
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cast_image
    }

    override fun getCastButton(): AppCompatImageView {
        return binding.toolbarInclude.ivCast
    }

    override fun getCastType(): MediaType {
        return MediaType.IMAGE
    }

    override fun onDestroy() {
        // The control's timer is cancelled and its progress reset before the observer and the base
        // class are torn down.
        val control = binding.imageControl
        control.countDownTimer?.cancel()
        control.countDownTimer = null
        control.getControlBinding().progressView.resetProgress()
        controllerLazy.value.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        controllerLazy.value.pause()
    }

    override fun onResume() {
        super.onResume()
        controllerLazy.value.resume()
    }

    override fun onBackPressed() {
        // castStarted comes from the base activity; the screen closes only in the ad callback, so
        // the ad shows first.
        if (castStarted) {
            adManager.show(this) {
                finishAfterTransition()
            }
        } else {
            finishAfterTransition()
        }
    }
}
