/*
 * Drives a remote control screen for Android TV. Key buttons report to onClick, the Home, Power,
 * Menu and Back icons use their own listeners, and a two-page pager switches between pad layouts.
 * Presses other than a mode switch go to performRemoteAction, while held-down repeats pass only
 * for premium users with a connected device. toggleRecording signals the connection and starts an
 * 8000 Hz mono 16-bit microphone recorder plus a worker thread, and stopRecording undoes each
 * step.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.callback2.RemoteActionCallback
import app.databinding.RemoteControlBinding7
import remote.connection.RemoteConnectionManager as DeviceManager
import app.rx.observers.ResultObserver as PermissionObserver
import app.permissions.PermissionRequester
import services.AppServiceLocator
import app.remote.handler.AndroidDeferredAction
import app.remote.handler.AndroidPermissionConsumer
import app.remote.handler.AndroidRemoteClickListener
import app.remote.handler.RemoteMode
import app.remote.handler.RemotePageChangeListener
import app.remote2.ConnectionRunnable
import app.remote2.RemoteConnection
import app.ui2.DispatchRunnable
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import remote.pager.AndroidTvPagerAdapter

@AndroidEntryPoint
class AndroidRemoteFragment : Hilt_AndroidRemoteFragment<RemoteControlBinding7, BaseViewModel>(
    BaseViewModel::class
), ItemClickListener {

    @Inject
    lateinit var androidRemoteManager: RemoteConnection;
    var isRecording: Boolean = false;
    var recordingThread: Thread? = null;
    var audioRecord: AudioRecord? = null;
    /**
     * This is twice the platform minimum for 8000 Hz mono 16-bit input, and toggleRecording
     * doubles it again, so a 640 byte minimum gives the recorder 2560 bytes.
     */
    val bufferSize: Int =
        AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2
    val mainHandler: Handler = Handler(Looper.getMainLooper());
    /**
     * Built on first access, which happens in setupViews when the pager receives its adapter.
     */
    val pagerAdapter by lazy(AndroidDeferredAction(this, 0))
    /**
     * The setter is renamed on the JVM so it does not clash with the setRemoteMode(RemoteMode)
     * function below, which also updates the views.
     */
    @set:JvmName("assignRemoteMode")
    var remoteMode = RemoteMode.DIRECTIONAL;

    // Switches microphone capture on or off
    fun toggleRecording() {
        // The flag flips before anything else, so a second call always takes the stop branch even
        // if starting failed.
        isRecording = !isRecording
        if (isRecording) {
            Thread(ConnectionRunnable(androidRemoteManager, 1)).start()
            try {
                // The recorder is built only when RECORD_AUDIO is already granted, and
                // requestRecordPermission is the path that asks for it.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val record = AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        8000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize * 2
                    )
                    // Stored before the state check so stopRecording can still release it when
                    // initialization failed.
                    audioRecord = record
                    if (record.state != AudioRecord.STATE_UNINITIALIZED) {
                        audioRecord?.startRecording()
                        recordingThread = Thread(DispatchRunnable(this, 19)).also { it.start() }
                    }
                }
            } catch (e: Exception) {
            }
        } else {
            stopRecording()
        }
    }

    fun requestRecordPermission() {
        // The permission result is delivered through an observer built from two consumers bound to
        // this fragment.
        val request = PermissionRequester(requireActivity()).request(Manifest.permission.RECORD_AUDIO)
        request.subscribe(
            PermissionObserver(AndroidPermissionConsumer(this, 0), AndroidPermissionConsumer(this, 1))
        )
    }

    override fun setupViews() {
        binding.run {
            btnNine.listener = this@AndroidRemoteFragment
            volumeButtons.listener = this@AndroidRemoteFragment
            channelButtons.listener = this@AndroidRemoteFragment
            btnSeven.listener = this@AndroidRemoteFragment
            btnFive.listener = this@AndroidRemoteFragment
            btnDown.listener = this@AndroidRemoteFragment
            btnSix.listener = this@AndroidRemoteFragment
            btnThree.listener = this@AndroidRemoteFragment
            btnTwo.listener = this@AndroidRemoteFragment
            btnEight.listener = this@AndroidRemoteFragment
            btnSource.listener = this@AndroidRemoteFragment

            ivHome.setOnClickListener(AndroidRemoteClickListener(this@AndroidRemoteFragment, 0))
            ivPower.setOnClickListener(AndroidRemoteClickListener(this@AndroidRemoteFragment, 1))
            ivMenu.setOnClickListener(AndroidRemoteClickListener(this@AndroidRemoteFragment, 2))
            ivBack.setOnClickListener(AndroidRemoteClickListener(this@AndroidRemoteFragment, 3))

            touchPager.addOnPageChangeListener(RemotePageChangeListener(this@AndroidRemoteFragment, 0))

            // The lazy value is cast here and throws if it is not an AndroidTvPagerAdapter.
            touchPager.adapter = pagerAdapter as AndroidTvPagerAdapter
        }
        setRemoteMode(RemoteMode.DIRECTIONAL)
    }


    fun stopRecording() {
        Thread(ConnectionRunnable(androidRemoteManager, 2)).start()
        try {
            // Stop comes before release, and the reference is nulled so the next toggle builds a
            // fresh recorder. The worker thread is interrupted and dropped the same way.
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
            recordingThread?.interrupt()
            recordingThread = null
        } catch (e: Exception) {
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_remote_android

    override fun onClick(action: RemoteKey) {
        when (action) {
            RemoteKey.SWITCH_MODE -> {
                // Toggles between the two pager pages: page 0 goes to 1, and any other page goes
                // to 0.
                val nextItem = if (binding.touchPager.currentItem == 0) 1 else 0
                binding.touchPager.setCurrentItem(nextItem)
            }

            else -> performRemoteAction(action, RemoteActionCallback(action, 12, this))

        }
    }

    override fun onRepeatClick(action: RemoteKey) {
        // Held-down repeats are ignored unless the user is premium and a device is connected,
        // while single presses reaching onClick have no such check.
        if (!AppServiceLocator.getInstance().isPremium()) return
        if (!DeviceManager.getInstance().isConnected()) return
        onClick(action)
    }

    fun setRemoteMode(remoteMode: RemoteMode) {
        this.remoteMode = remoteMode
        // Each of the four views is visible only in its own mode. For DIRECTIONAL only btnUp
        // shows, and the other three become invisible but keep their space.
        binding.btnZero.visibility =
            if (this.remoteMode != RemoteMode.TOUCH) View.INVISIBLE else View.VISIBLE
        binding.btnFour.visibility =
            if (this.remoteMode != RemoteMode.NUMBER) View.INVISIBLE else View.VISIBLE
        binding.btnOne.visibility =
            if (this.remoteMode != RemoteMode.KEYBOARD) View.INVISIBLE else View.VISIBLE
        binding.btnUp.visibility =
            if (this.remoteMode != RemoteMode.DIRECTIONAL) View.INVISIBLE else View.VISIBLE
    }
}
