/*
 * Drives the audio playback screen of a cast session. The generic base class is told which control
 * view, cast button, layout and media type (AUDIO) to use, and it calls back here when a launch
 * succeeds or fails. Both outcomes clear the view model's loading flag. The ad observer is started
 * in initView and then follows pause, resume and destroy.
 */
package com.syleto.tvcast.ui.main.activity

import ads.AdManager
import androidx.appcompat.widget.AppCompatImageView
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.model.model.MediaType
import com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel
import com.syleto.tvcast.ui.main.widget.MediaControlView
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlayAudioBinding as ActivityPlayAudioBinding
import javax.inject.Inject
import ads.AdSize2
import nativeads.AdsLifecycleObserver

@AndroidEntryPoint
class PlayAudioActivity :
    Hilt_PlayAudioActivity<ActivityPlayAudioBinding, PlayAudioViewModel>(PlayAudioViewModel::class) {

    @Inject lateinit var adManager: AdManager
    private val adSize = AdSize2.SMALL

    /**
     * Built lazily because adManager is a lateinit injected field; creating the observer at
     * construction would read it before injection and throw.
     */
    private val lifecycleObserver by lazy {
        AdsLifecycleObserver(this, adManager, adSize)
    }

    override fun getMediaControlView(): MediaControlView {
        return binding.mediaControl
    }

    override fun getCastButton(): AppCompatImageView {
        return binding.toolbarBinding.ivCast
    }

    override fun getCastType(): MediaType = MediaType.AUDIO

    override fun getLayoutId(): Int = R.layout.activity_play_audio

    override fun initView() {
        super.initView()
        adManager.init(this)
        binding.toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Falls back to the localized music string when there is no file model or when its name is
        // null.
        binding.toolbarBinding.titleView.text =
            fileModel?.fileName ?: getString(R.string.music)

        lifecycleObserver.onCreate()
    }

    override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
        super.onSuccess(media)
        // A null launch object is skipped, but the loading flag below is still cleared on every
        // success callback.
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
