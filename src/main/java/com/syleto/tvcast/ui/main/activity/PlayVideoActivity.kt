/*
 * Drives the video playback screen of a cast session. It gives the generic base class its control
 * view, cast button, layout and VIDEO media type, and it reacts to the base class's launch
 * callbacks. initView sets the toolbar title and a preview image, then starts the ad observer,
 * which afterwards follows pause, resume and destroy. Success and error both clear the view
 * model's loading flag.
 */
package com.syleto.tvcast.ui.main.activity

import ads.AdManager
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel
import com.syleto.tvcast.ui.main.widget.MediaControlView
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayVideoBindingBase as ActivityPlayVideoBinding
import java.io.File
import javax.inject.Inject
import ads.AdSize2
import nativeads.AdsLifecycleObserver

@AndroidEntryPoint
class PlayVideoActivity :
    Hilt_PlayVideoActivity<ActivityPlayVideoBinding, PlayVideoViewModel>(PlayVideoViewModel::class) {
    @Inject lateinit var adManager: AdManager

    private val adSize = AdSize2.SMALL

    /**
     * Lazy because adManager is injected after construction; touching the lateinit field any
     * earlier would throw.
     */
    private val lifecycleObserver by lazy {
        AdsLifecycleObserver(this, adManager, adSize)
    }


    override fun getCastButton(): AppCompatImageView {
        return binding.includedToolbar.ivCast
    }

    override fun getMediaControlView(): MediaControlView {
        return binding.controlView
    }

    override fun getCastType(): MediaType = MediaType.VIDEO

    override fun getLayoutId(): Int = R.layout.activity_play_video

    override fun initView() {
        super.initView()
        adManager.init(this)

        binding.includedToolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        // With no file model or a null file name, the title falls back to the localized video
        // string.
        binding.includedToolbar.titleView.text =
            fileModel?.fileName ?: getString(R.string.video)

        fileModel?.let {
            // A local file's path is wrapped in a File for Glide; a null path gives Glide a null
            // model.
            Glide.with(this).load(it.filePath?.let { path -> File(path) }).into(binding.ivAudio)
        }

        // This runs after the file load. When both sources exist, Glide's second request on
        // ivAudio replaces the first, so the thumbnail is what shows.
        youtubeVideo?.let {
            Glide.with(this).load(Uri.parse(it.thumbnail)).into(binding.ivAudio)
        }

        lifecycleObserver.onCreate()
    }

    override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
        super.onSuccess(media)

        // A null launch object is not handled, yet loading is still cleared below.
        if (media != null) {
            handleMediaLaunch(media)
        }

        viewModel.isLoading.set(false)
    }

    override fun onError(error: ServiceCommandError?) {
        super.onError(error)
        viewModel.isLoading.set(false)
    }

    override fun onDestroy() {
        lifecycleObserver.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleObserver.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.onResume()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
