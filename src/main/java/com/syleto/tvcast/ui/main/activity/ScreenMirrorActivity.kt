/*
 * Runs the screen-mirroring screen: a view pager switched by three tabs, plus a bridge between the
 * mirroring app service and the user. Service messages collected from onCreate feed
 * startMjpegServer. That method builds the MJPEG stream URL, updates the direct and web fragments'
 * start/stop controls, and asks for screen-capture permission when the streamer waits for it. Once
 * streaming begins and startStreamOnConnect is set, it also casts. Casting goes through
 * castScreenUrl, after ConnectDeviceActivity has picked a device if none is connected.
 * castPermissionPending, kept across recreation, limits this to one permission prompt at a time.
 */
package com.syleto.tvcast.ui.main.activity

import app.ui.adapter.ScreenMirrorPagerAdapter as ViewPagerAdapter
import ads.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import app.device.rpc.MjpegServer
import com.syleto.tvcast.model.mjpeg.MjpegStreamer
import com.syleto.tvcast.model.mjpeg.MjpegMessage
import app.callbacks.ServiceMessageCollectJob
import com.syleto.tvcast.model.mjpeg.helper.IntentAction
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment
import com.syleto.tvcast.ui.main.fragment.WebMirrorFragment
import com.syleto.tvcast.ui.main.viewmodel.ScreenMirrorViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScreenMirrorBinding as ActivityScreenMirrorBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import dialogs.showErrorDialog
import extensions.click as setOnClickWith
import extensions.setupCastButton
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.tvcast.callbacks.DirectMirrorClickListener
import app.tvcast.callbacks.WebMirrorClickListener
import ads.AdSize2
import nativeads.AdsLifecycleObserver
import network.formatAddress
import org.json.JSONException
import org.json.JSONObject
import samsungtv.TvConnector
import app.settings.store.MjpegSettings
import extensions.postDelayed

@AndroidEntryPoint
class ScreenMirrorActivity :
    Hilt_ScreenMirrorActivity<ActivityScreenMirrorBinding, ScreenMirrorViewModel>(ScreenMirrorViewModel::class) {

    @Inject lateinit var mjpegSettings: MjpegSettings

    @Inject lateinit var adManager: AdManager
    private val adSize = AdSize2.SMALL

    private val mjpegServer by lazy { MjpegServer(this) }

    /**
     * Lazy so that the injected adManager is only read in onCreate, after injection has happened.
     */
    private val lifecycleObserver by lazy {
        AdsLifecycleObserver(this, adManager, adSize)
    }

    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ViewPagerAdapter(this)
    }

    private val eventChannel = MutableSharedFlow<Unit>()

    /** Every message of the mirror service, handed on as it arrives (ServiceMessageCollector). */
    val messageFlow = MutableSharedFlow<MjpegMessage>()

    /**
     * The streamer last handled by startMjpegServer. While it is null, the delayed start in
     * initView and the exit check in onBack both do nothing.
     */
    private var mjpegStreamer: MjpegStreamer? = null

    /**
     * A one-shot request set from outside. The next startMjpegServer call that sees an active
     * stream casts to the device and resets the request to false.
     */
    var startStreamOnConnect = false
    /**
     * True while a screen-capture prompt is outstanding, so repeated waiting states do not open a
     * second prompt.
     */
    private var castPermissionPending = false
    /**
     * Rebuilt by startMjpegServer from the streamer's interfaces and the configured port;
     * castScreenUrl sends whatever value it holds.
     */
    var streamUrl = ""

    @Inject lateinit var samSungRemoteController: TvConnector


    private val tabViews = arrayListOf<TextView>()

    /**
     * Reached only when no device was connected. Casting starts only if the picker finishes with
     * RESULT_OK; any other result drops the cast silently.
     */
    private val connectDeviceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                castScreenUrl()
            }
        }

    /**
     * Denial is reported to the service, and a grant hands the service the capture intent; the
     * pending flag is cleared either way so a later state can prompt again.
     */
    private val projectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            IntentAction.CastPermissionsDenied.sendToAppService(this)
        } else {
            IntentAction.CastIntent(data).sendToAppService(this)
        }

        castPermissionPending = false
    }

    override fun getLayoutId(): Int = R.layout.activity_screen_mirror

    override fun getCastButton(): AppCompatImageView {
        return binding.toolbar.ivCast
    }

    override fun initView() {
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.apply {
            titleView.text = getString(R.string.screen_mirroring)

            ivCast.setupCastButton()

            infoButton.isVisible = true
            // Opens a dialog tagged video-format over the toolbar.
            infoButton.setOnClickWith {
                ImageAdapter.ImagePreviewDialogFragment.newInstance()
                    .show(supportFragmentManager, "video-format")
            }
        }

        binding.viewPager.apply {
            adapter = pagerAdapter
            // Retains up to three pages on each side of the current one instead of destroying them
            // on a tab switch.
            offscreenPageLimit = 3
            // Swiping is disabled, so pages change only through selectTab.
            isUserInputEnabled = false
        }

        // Runs once after 500 ms. If no streamer has arrived from the service by then, nothing is
        // started here.
        postDelayed(500L) {
            lifecycleScope.launch {
                mjpegStreamer?.let { startMjpegServer(it) }
            }
        }

        tabViews.apply {
            // Cleared first so that a second initView call does not register duplicate tabs.
            clear()
            add(binding.tvDirect)
            add(binding.tvSmart)
            add(binding.tvWeb)
        }.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                selectTab(index)
            }
        }

        selectTab(DEFAULT_INDEX)
    }

    /**
     * For example, index 1 marks tvSmart as selected with the select indicator, gives tvDirect and
     * tvWeb the plain indicator, and moves the pager to page 1.
     */
    private fun selectTab(index: Int) {
        tabViews.forEachIndexed { position, tab ->
            tab.isSelected = position == index
            tab.background = if (position == index) ResourcesCompat.getDrawable(
                resources, R.drawable.tab_indicator_select, null) else ResourcesCompat.getDrawable(
                resources, R.drawable.tab_indicator, null)
        }
        binding.viewPager.setCurrentItem(index)
    }

    /**
     * Called with each streamer state. It rebuilds the URL, then syncs the fragment buttons, then
     * handles permission and auto-cast, and only at the end stores the streamer for later use.
     */
    suspend fun startMjpegServer(streamer: MjpegStreamer) {
        streamer.netInterfaces.sortedBy { it.name!!.lowercase() }.forEach { netInterface ->
            val formattedAddress = formatAddress(netInterface.address)
            // Takes the first value the port settings flow emits, suspending until one is
            // available.
            val port = mjpegSettings.serverPortFlow.first()
            streamUrl = "http://$formattedAddress:$port/stream.mjpeg"
        }

        pagerAdapter.fragments.forEach {
            when (it) {
                is DirectMirrorFragment -> {
                    // Fragments whose own streamUrl is null are left untouched. Otherwise the
                    // button shows stop or start to match the stream, and it gets a listener built
                    // with a different code for each state.
                    if (it.streamUrl != null) {
                        if (streamer.isStreaming) {
                            it.binding.textView.text = it.getString(R.string.stop)
                            it.binding.textView.setOnClickListener(DirectMirrorClickListener(
                                it,
                                0
                            ))
                        } else {
                            it.binding.textView.text = it.getString(R.string.start)
                            it.binding.textView.setOnClickListener(DirectMirrorClickListener(
                                it,
                                1
                            ))
                        }
                    }
                }

                is WebMirrorFragment -> {
                    // Same rule as the direct fragment, but the web fragment uses its title view
                    // as the button.
                    if (it.streamUrl != null) {
                        if (streamer.isStreaming) {
                            it.binding.titleView.text = it.getString(R.string.stop)
                            it.binding.titleView.setOnClickListener(
                                WebMirrorClickListener(
                                    it,
                                    2
                                )
                            )
                        } else {
                            it.binding.titleView.text = it.getString(R.string.start)
                            it.binding.titleView.setOnClickListener(
                                WebMirrorClickListener(
                                    it,
                                    3
                                )
                            )
                            // Only in the idle state does the web page show the address to open,
                            // read back from this activity's streamUrl.
                            it.binding.messageView.text = (it.activity as? ScreenMirrorActivity)?.streamUrl
                        }
                    }
                }

                else -> {

                }
            }
        }


        // No permission is awaited, so any pending prompt counts as resolved.
        if (!streamer.waitingForCastPermission) {
            castPermissionPending = false

            // Casting is attempted only when the stream is running and a cast was requested.
            if (streamer.isStreaming && startStreamOnConnect) {
                startCastToDevice()
                startStreamOnConnect = false
            }
        } else if (!castPermissionPending) {
            castPermissionPending = true

            try {
                val mediaProjectionManager = ContextCompat.getSystemService(
                        this,
                        MediaProjectionManager::class.java
                    )!!
                // The capture intent's result is handled by projectionLauncher, which forwards the
                // grant or the denial to the service.
                projectionLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
            } catch (e: ActivityNotFoundException) {
                // With no activity able to show the prompt, the service is told permission was
                // denied, and the user sees an error dialog.
                IntentAction.CastPermissionsDenied.sendToAppService(this)
                //show dialog error
                showErrorDialog(
                    getString(R.string.permission_activity_error_title_activity_not_found),
                    getString(R.string.permission_activity_error_activity_not_found)
                )
            }
        }

        // Stored after the checks above, so onBack and the delayed start act on the newest state.
        mjpegStreamer = streamer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed after super.onCreate, where Hilt has already injected adManager.
        adManager.init(this)
        lifecycleObserver.onCreate()

        // Restores the pending flag after recreation, so the result of an earlier prompt is not
        // followed by a duplicate prompt.
        castPermissionPending =
            savedInstanceState?.getBoolean(KEY_CAST_PERMISSION_PENDING) ?: false

        lifecycleScope.launch {
            // Collects the service's messages for the whole lifecycleScope, so each new session state re-runs
            // startMjpegServer.
            ServiceMessageCollectJob(this@ScreenMirrorActivity).run()
        }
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
        // Asks the service for its state on every resume; the observer's own resume comes after
        // this request.
        IntentAction.GetServiceState.sendToAppService(this);
        lifecycleObserver.onResume()

    }

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean(KEY_CAST_PERMISSION_PENDING, castPermissionPending);
        super.onSaveInstanceState(bundle);

    }

    override fun onBack() {
        // A null streamer means no service state has arrived yet, so the service is not told to
        // exit.
        val streamer = mjpegStreamer
        // Stop the app service when leaving without an active stream
        if (streamer != null && !streamer.isStreaming) {
            IntentAction.Exit.sendToAppService(this)
        }
        handleBackPress()
    }

    private fun startCastToDevice() {
        // With a live connection, casting starts right away. Otherwise the device picker opens,
        // and connectDeviceLauncher resumes the cast on success.
        if (DeviceManager.getInstance().isConnected()) {
            castScreenUrl()
        } else {
            val intent = Intent(this, ConnectDeviceActivity::class.java)
            intent.putExtra("IS_PICK_DEVICE", true)
            connectDeviceLauncher.launch(intent)
        }
    }

    fun castScreenUrl() {
        val device = DeviceManager.getInstance().device
        val isSamsung = device != null && com.bumptech.glide.d_2.N(device) == "SamsungTV"
        // Every device outside the Samsung case goes through the generic MediaPlayer capability of
        // the connected device.
        if (!isSamsung) {
            var mController: MediaPlayer? = null
            if (device != null) {
                mController = device.getCapability(MediaPlayer::class.java)
            }
            // A device without that capability gets nothing, and no error is shown.
            if (mController == null) return
            // The MJPEG URL is sent as an image/jpeg item, with the URL itself as the description.
            val imageInfo =
                MediaInfo.Builder(streamUrl, "image/jpeg").setTitle("Screen Mirroring")
                    .setDescription(streamUrl).build()
            mController.displayImage(imageInfo, object : MediaPlayer.LaunchListener {
                override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
                }

                override fun onError(error: ServiceCommandError?) {
                }
            })
        } else {
            // On the Samsung path, nothing is sent unless a remote session exists and is
            // connected.
            val session = samSungRemoteController.session
            if (session != null) {
                val mContentUrl = streamUrl
                if (session.isConnected) {
                    try {
                        // Emits an ed.apps.launch event to the host asking it to open the
                        // org.tizen.browser app natively, passing the stream URL as metaTag.
                        session.send(
                            JSONObject(
                                ("{" +
                                        "\"method\":\"ms.channel.emit\"," +
                                        "\"params\":{" +
                                        "    \"event\": \"ed.apps.launch\"," +
                                        "    \"to\":\"host\"," +
                                        "    \"data\":{" +
                                        "        \"appId\":\"org.tizen.browser\"," +
                                        "        \"action_type\":\"NATIVE_LAUNCH\"," +
                                        "        \"metaTag\":\"" + mContentUrl + "\"" +
                                        "    }" +
                                        "}" +
                                        "}")
                            )
                        )
                    } catch (e: JSONException) {
                        // A malformed payload is only logged; the cast is dropped without
                        // notifying the user.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_CAST_PERMISSION_PENDING: String = "KEY_CAST_PERMISSION_PENDING"
        const val DEFAULT_INDEX = 0
    }
}
