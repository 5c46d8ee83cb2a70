/*
 * Base for screens that control media playing on a connected cast device. When a launch result
 * arrives, handleMediaLaunch keeps its media and playlist controls both here and in the shared
 * device manager. It then either subscribes to play-state changes or asks once for the duration,
 * and restarts the progress timer. The listeners and the subscription belong to this activity, and
 * onDestroy releases the subscription, the control and the timer.
 */
package com.syleto.tvcast.ui.main.activity

import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import callbacks.CallbackHandler
import app.callbacks.CastMediaInitializer
import app.callbacks.CastProgressTimer
import callbacks.DurationListener
import callbacks.MediaLaunchListener
import callbacks.PlayStateListener
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.PlaylistControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceSubscription
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.main.widget.MediaControlView
import remote.connection.RemoteConnectionManager as DeviceManager
import providers.NullCallback
import extensions.runDelayed
import app.viewmodel.base.BaseViewModel2
import kotlin.reflect.KClass

abstract class CastMediaActivity<B : ViewDataBinding, V : BaseViewModel2>(classViewModel: KClass<V>) : BaseCastActivity<B, V>(classViewModel) {

    var playlistControl: PlaylistControl? = null
    @JvmField var mediaControl: MediaControl? = null
    var countDownTimer: CountDownTimer? = null

    /**
     * Each value is computed once, on first read, by CastMediaInitializer with the kind number
     * shown.
     */
    val lazyPlayState by lazy(CastMediaInitializer(this, 0))
    val lazyPlayTime by lazy(CastMediaInitializer(this, 2))
    val lazyDuration by lazy(CastMediaInitializer(this, 4))
    val lazyPosition by lazy(CastMediaInitializer(this, 3))

    /** The extras that the lazy values above read: "FILE" (kind 0) and "YOUTUBE_VIDEO" (kind 4). */
    val fileModel: com.syleto.tvcast.model.model.FileModel? get() = lazyPlayState as com.syleto.tvcast.model.model.FileModel?
    val youtubeVideo: com.syleto.browser.model.YoutubeVideo? get() = lazyDuration as com.syleto.browser.model.YoutubeVideo?

    abstract fun getMediaControlView(): MediaControlView

    /** Null while no device is connected, or when it has no volume control. */
    fun getVolumeControl(): VolumeControl? {
        return NullCallback.volumeControlProvider.invoke()
    }

    @JvmField val durationListener = DurationListener(this)
    private val playStateListener = PlayStateListener(this)
    /**
     * Holds the one play-state subscription this activity owns, so a later launch or onDestroy can
     * unsubscribe it.
     */
    private var playStateSubscription: ServiceSubscription<*>? = null
    @JvmField val mediaLaunchListener = MediaLaunchListener(this)

    override fun initView() {
        getMediaControlView().listener = CallbackHandler(this)
        runDelayed(500L, CastMediaInitializer(this, 1))
    }

    fun handleMediaLaunch(launchObject: MediaPlayer.MediaLaunchObject) {
        mediaControl = launchObject.mediaControl
        playlistControl = launchObject.playlistControl

        DeviceManager.getInstance().mediaControl = mediaControl
        try {
            // Subscribes only when the device reports PlayState_Subscribe and the view is not
            // already playing. With no device the comparison is false, so the code falls back to a
            // single duration request.
            val shouldSubscribe = DeviceManager.getInstance().device?.hasCapability(MediaControl.PlayState_Subscribe) == true && !getMediaControlView().playing
            if (shouldSubscribe) {
                // Unsubscribing the previous subscription first keeps at most one subscription
                // feeding playStateListener.
                playStateSubscription?.unsubscribe()
                playStateSubscription = mediaControl?.subscribePlayState(playStateListener)
            } else {
                mediaControl?.getDuration(durationListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        restartTimer()
    }

    fun restartTimer() {
        // Cancelling before starting a new CastProgressTimer keeps at most one progress timer
        // running per activity.
        countDownTimer?.cancel()
        countDownTimer = CastProgressTimer(this).start()
    }

    override fun onDestroy() {
        mediaControl?.getDuration(null)
        mediaControl?.getPosition(null)
        mediaControl?.getPlayState(null)
        playStateSubscription?.unsubscribe()
        playStateSubscription = null
        mediaControl = null
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Cancels the timer but leaves the field set, so a later restartTimer cancels that same
         * timer again before starting a new one.
         */
        fun cancelTimer(activity: CastMediaActivity<*, *>) {
            activity.countDownTimer?.cancel()
        }
    }
}
