/*
 * Lists discovered TV devices and runs the connect flow for the one the user picks. A tap goes to
 * handleConnectClick, which shows the waiting dialog, picks the Android TV and DLNA services and
 * hands them to ModuleFunctionLoader after 500 ms. connectOrDisconnect either offers a disconnect
 * or makes this activity the device's listener, connects, and starts a timeout timer. The
 * ConnectSDK callbacks stop that timer and close the waiting dialog, then continue after a delay,
 * open a pairing dialog, or report an error. onConnected posts the CONNECT event, shows the
 * connected dialog and, once, the first-year offer.
 */
package com.syleto.tvcast.ui.main.activity

import app.media4.MediaAdapter
import ads.AdSize2
import ads.AdManager
import alerts.showDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ConnectDeviceAction
import app.callbacks.ConnectDeviceClickHandler
import app.callbacks.ConnectDeviceClickListener
import app.callbacks.ConnectDialogLambda
import app.callbacks.DevicePinListener
import app.callbacks.ModuleFunctionLoader
import app.callbacks.SonyPairingCallback
import com.bumptech.glide.d_2
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.command.ServiceCommandError
import com.facebook.internal.t
import com.google.android.gms.internal.ads.rm0
import com.syleto.tvcast.model.billing.FirstYearOfferManager
import com.syleto.tvcast.model.model.CastDevice
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.base.activity.BaseCastActivity
import com.syleto.tvcast.ui.main.fragment.DeviceConnectedDialogFragment
import com.syleto.tvcast.ui.main.fragment.DisconnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.EXTRA_DATA
import com.syleto.tvcast.ui.main.fragment.Keys
import com.syleto.tvcast.ui.main.fragment.SamsungConnectAction
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.main.fragment.SamsungConnectDialogFragment
import com.syleto.tvcast.ui.main.fragment.WaitingDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConnectDeviceBaseBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import dialogs.FragmentUtils
import org.greenrobot.eventbus.EventBus
import events.DeviceEvent
import events.DeviceEvent.Type as DeviceEventType
import extensions.click
import java.util.Locale
import javax.inject.Inject
import listeners.DisconnectListener
import app.cast.ui.TaskLambda
import services.AppServiceLocator
import app.remote2.RemoteConnection
import samsungtv.TvConnector
import timers.TimeoutTimer
import extensions.runDelayed
import app.media.EventTrackerManager

@AndroidEntryPoint
class ConnectDeviceActivity : Hilt_ConnectDeviceActivity<ConnectDeviceBaseBinding, ConnectDeviceViewModel>(ConnectDeviceViewModel::class),
    ConnectableDeviceListener {

    /**
     * Bound to the main looper, so the runnable posted in initView runs on the UI thread;
     * onDestroy removes it if it is still pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    @Inject
    lateinit var eventTracker: EventTrackerManager
    /**
     * Assigned in initView; onDestroy reads it, so initView must have run before the activity is
     * destroyed.
     */
    private lateinit var runnable: t
    @Inject
    lateinit var sonyRemoteManager: SonyClient
    @Inject
    lateinit var adManager: AdManager
    @Inject
    lateinit var samSungRemoteController: TvConnector

    /**
     * The device this activity is registered on as listener; connectOrDisconnect swaps it and
     * moves the listener from the old device to the new one.
     */
    var currentDevice: ConnectableDevice? = null
    /**
     * Connected next to currentDevice in connectOrDisconnect, but this activity is not added as
     * its listener.
     */
    var secondaryDevice: ConnectableDevice? = null

    /**
     * Set by handleConnectClick from the same d_2.N call that onConnected uses for its event name.
     */
    var sessionName: String? = null

    override fun getAdContainer(): LinearLayoutCompat = binding.contentLayout

    override fun currentAdSize(): AdSize2 = AdSize2.LARGE

    override fun getLayoutId(): Int = R.layout.activity_connect_device

    /**
     * Each dialog is built on first use by ConnectDialogLambda with the kind number shown; the use
     * sites cast the value to the dialog type they need.
     */
    val disconnectDialog by lazy(ConnectDialogLambda(this, 4))
    val deviceConnectedDialog by lazy(ConnectDialogLambda(this, 6))
    private val waitingDialog by lazy(ConnectDialogLambda(this, 0))
    val samsungDialog: Lazy<Any> = lazy { SamsungConnectDialogFragment() }
    private val alertDialog by lazy(ConnectDialogLambda(this, 5))

    var retryCount = 0

    override fun initView() {
        adManager.initialize(this)

        val guide = getString(R.string.help_center)
        val message = getString(R.string.search_not_found_device_go_to)
        // The subtitle is the message, one space, then the help-center text in the primary colour.
        val fullText = SpannableStringBuilder().apply {
            append(message)
            append(" ")
            append(
                getString(R.string.help_center),
                ForegroundColorSpan(getColor(R.color.primary)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Underlines exactly the appended help text: with a 20-character message and an
            // 11-character guide, the span runs from 21 to 32.
            setSpan(UnderlineSpan(), message.length + 1, message.length + 1 + guide.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        with(binding.toolbarBinding) {
            titleView.text = getString(R.string.devices)
            ivCast.setImageResource(R.drawable.ic_refresh)
            infoButton.visibility = View.VISIBLE
        }
        binding.headerBinding.subtitleView.text = fullText
        binding.toolbarBinding.backButton.setOnClickListener(ConnectDeviceClickListener(this, 0))

        with(binding.toolbarBinding) {
            // Setup title
            titleView.text = getString(R.string.devices)

            // Setup cast button
            ivCast.setImageResource(R.drawable.ic_refresh)

            // Setup info button
            infoButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(ConnectDeviceClickListener(this@ConnectDeviceActivity, 1))
            }

            // Setup cast button
            ivCast.click(ConnectDeviceClickHandler(this@ConnectDeviceActivity, 0))
        }

        // Setup header
        binding.headerBinding.apply {
            titleView.click(ConnectDeviceClickHandler(this@ConnectDeviceActivity, 1))

            subtitleView.click(ConnectDeviceClickHandler(this@ConnectDeviceActivity, 2))
        }

        binding.devicesList.layoutManager = LinearLayoutManager(this)
        binding.devicesList.adapter = MediaAdapter(this, rm0(this, 0))

        binding.emptyText.text = getString(R.string.searching_for_device)

        runnable = t(this, 21)

        // Starts the delayed work 500 ms after the views are set up; onDestroy removes it if it
        // has not run yet.
        mainHandler.postDelayed(runnable, 500)

        binding.lifecycleOwner = this

        eventTracker.logEvent("CONNECT_DEVICE_SCREEN")
        runDelayed(500L, ConnectDialogLambda(this, 3))

        // The PIN and Samsung dialogs post the user's cancel under their keys.
        supportFragmentManager.setFragmentResultListener(Keys.PIN_CODE_ACTION, this) { _, _ -> cancelPairing() }
        // Only a CANCEL result stops pairing; any other Samsung action is ignored here.
        supportFragmentManager.setFragmentResultListener(Keys.SAMSUNG_CONNECT_ACTION, this) { _, result ->
            if (result.getSerializable(EXTRA_DATA) == SamsungConnectAction.CANCEL) cancelPairing()
        }
    }

    fun handleConnectClick(castDevice: CastDevice) {
        val device = castDevice.connectableDevice
        // An unconnected device gets the waiting dialog. A connected one makes the shared manager
        // disconnect first, and the flow then goes on the same way.
        if (!device.isConnected) {
            try {
                // The waiting dialog is shown only when it is not added yet. Any exception from
                // showing it is ignored, and the connect flow goes on.
                if (!(waitingDialog as WaitingDialogFragment).isAdded) {
                    FragmentUtils.showDialog(waitingDialog as WaitingDialogFragment, supportFragmentManager)
                }
            } catch (e: Exception) {

            }
        } else {
            DeviceManager.getInstance().disconnect()
        }

        eventTracker.logEvent("DEVICE_SCREEN_CLICK_CONNECT")

        val sessionName = d_2.N(device)

        // Takes the first service whose id is "AndroidTV" or "AndroidTV2", and the first "DLNA"
        // one; either may be null.
        val androidTvDevice =
            castDevice.devices.firstOrNull { listOf("AndroidTV", "AndroidTV2").contains(it.serviceId) }
        val dlnaDevice =
            castDevice.devices.firstOrNull { listOf("DLNA").contains(it.serviceId) }

        // connectToDevice later reads this castDevice to decide whether to run the Android TV
        // remote handshake.
        if (androidTvDevice != null) {
            DeviceManager.getInstance().castDevice = androidTvDevice
        }

        this.sessionName = sessionName

        // The chosen services and the tapped device reach ModuleFunctionLoader 500 ms later.
        runDelayed(500L, ModuleFunctionLoader(androidTvDevice, this, dlnaDevice, device))
    }

    fun connectToDevice(device: ConnectableDevice) {
        // With no Android TV device stored, the device counts as connected at once.
        val androidTvDevice = DeviceManager.getInstance().castDevice ?: return this.onConnected(device)
        val ipAddress = androidTvDevice.getIpAddress().toString()
        // The "AndroidTV2" service's port, else a first-version TV's "AndroidTV" one; without a
        // port this returns without connecting and without calling onConnected.
        val port = (androidTvDevice.getServiceByName("AndroidTV2") ?: androidTvDevice.getServiceByName("AndroidTV")).serviceDescription?.port ?: return
        // The flag is true only when the connected service names, lowercased, contain
        // "androidtv2"; a missing device or name list makes it false. SonyPairingCallback gets the
        // device, for the outcome.
        this.androidRemoteManager.connect(
            ipAddress, port, DeviceManager.getInstance().castDevice?.connectedServiceNames?.lowercase(
                Locale.getDefault()
            )?.contains("androidtv2") ?: false, SonyPairingCallback(this, device)
        )
    }

    @Inject
    lateinit var androidRemoteManager: RemoteConnection

    fun onConnected(device: ConnectableDevice) {
        // The CONNECT event goes out on the default EventBus before any logging or dialog.
        EventBus.getDefault().post(DeviceEvent(DeviceEventType.CONNECT))
        val deviceType = d_2.N(currentDevice)
        eventTracker.logEvent("DEVICE_SCREEN_CONNECTED")
        // The type part comes from currentDevice and the service id from the passed device, which
        // are not checked to be the same.
        eventTracker.logEvent("CONNECTED_${deviceType}_${device.serviceId}")
        // Falls back to an empty list when there is no value yet; postValue delivers the list on
        // the main thread.
        val list = viewModel.devices.value ?: ArrayList()
        list.forEachIndexed { index, castDevice ->
            if (castDevice.connectableDevice.ipAddress == device.ipAddress) {
                list[index] = castDevice
                return@forEachIndexed
            }
        }
        viewModel.devices.postValue(list)

        (currentDevice?.getCapability(KeyControl::class.java) as? WebOSTVService)?.subscribeTextInputStatus(null)
        val deviceName: String = device.friendlyName
        DeviceConnectedDialogFragment().apply {
            arguments = Bundle().apply { putString("DEVICE", deviceName) }
            listener = rm0(this@ConnectDeviceActivity, 0)
            FragmentUtils.showDialog(this, supportFragmentManager)
        }

        // The flag is cleared right after the offer is shown, so the offer appears at most once
        // per stored setting.
        if ((getAppModel() as SharedPrefsSettings).isFirstTimeConnectDevice) {
            FirstYearOfferManager.shared
                .showFirstYearDiscount(supportFragmentManager, "CONNECT_DEVICE") {}
            (getAppModel() as SharedPrefsSettings).isFirstTimeConnectDevice = false
        }
    }

    /** Called from the Android TV pairing thread: pairing waits for the user, so the timeout stops. */
    fun onPairingStarted() {
        runOnUiThread { cancelTimer() }
    }

    /** Called from the Android TV pairing thread just before the PIN dialog is shown. */
    fun onPinCodeRequested() {
        runOnUiThread { dismissWaitingDialog() }
    }

    /**
     * The Sony or Samsung remote answered that it is registered (or no longer waits): the device
     * counts as connected, as the search sheet's RemoteConnectCallback takes it.
     */
    fun connectDevice(device: ConnectableDevice) {
        runOnUiThread { onConnected(device) }
    }

    /**
     * The PIN or Samsung dialog was cancelled: the Android TV pairing that waits for a code ends, the
     * Samsung session's answer goes nowhere, and the device is disconnected.
     */
    fun cancelPairing() {
        androidRemoteManager.connectThread?.let {
            // notifyAll needs the monitor held, so the cancelled flag is set and waiters are woken
            // inside this block; otherwise IllegalMonitorStateException.
            synchronized(it) {
                it.isCancelled = true
                (it as java.lang.Object).notifyAll()
            }
        }
        samSungRemoteController.session?.callback = null
        currentDevice?.disconnect()
    }

    fun dismissWaitingDialog() {
        // No-op unless its dialog is currently showing, so it is safe to call on every connect
        // outcome.
        if ((waitingDialog as WaitingDialogFragment).dialog?.isShowing == true) (waitingDialog as WaitingDialogFragment).dismiss()
    }

    fun showError(device: ConnectableDevice, errorMessage: String) {
        // Skips the dialog once the activity is destroyed, since a dialog needs a live window.
        if (isDestroyed) return
        // The OK button runs ConnectDeviceAction with the device first; onDeviceReady uses the
        // reverse argument order.
        showDialog(
            getString(R.string.error),
            errorMessage,
            getString(R.string.ok),
            ConnectDeviceAction(device, this),
            getString(R.string.cancel)
        )
    }

    /**
     * Started in connectOrDisconnect and cleared by cancelTimer; each connect outcome callback
     * cancels it.
     */
    private var timeoutTimer: CountDownTimer? = null

    fun cancelTimer() {
        timeoutTimer?.cancel()
        // Nulling it makes repeated calls, from several outcome callbacks, no-ops.
        timeoutTimer = null
    }

    override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
        // The timer and the waiting dialog are stopped first; TaskLambda handles the error 500 ms
        // later.
        cancelTimer()
        dismissWaitingDialog()
        eventTracker.logEvent("CONNECT_DEVICE_FAILED")
        runDelayed(500L, TaskLambda(1, error, this, device))
    }

    override fun onDeviceReady(device: ConnectableDevice) {
        Log.d("TAG", "onDeviceReady")
        dismissWaitingDialog()
        cancelTimer()
        // The follow-up step runs 500 ms after the device is ready.
        runDelayed(500L, ConnectDeviceAction(this, device))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Detaches this activity, so the device and the Samsung client stop calling back into it
        // after destruction.
        currentDevice?.removeListener(this)
        samSungRemoteController.client?.listener = null
        cancelTimer()
        mainHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCapabilityUpdated(
        device: ConnectableDevice?,
        added: List<String?>?,
        removed: List<String?>?
    ) {
    }

    override fun onDeviceDisconnected(device: ConnectableDevice?) {

    }

    override fun onPairingRequired(
        device: ConnectableDevice?,
        service: DeviceService?,
        pairingType: DeviceService.PairingType?
    ) {
        dismissWaitingDialog()
        // The timeout stops because pairing waits for the user.
        cancelTimer()
        when (pairingType) {
            DeviceService.PairingType.FIRST_SCREEN -> {
                (alertDialog as AlertDialog).show()
            }

            else -> {
                // A PIN the TV shows (LG) and any other pairing type, including null, open the PIN
                // dialog; the entered code goes to the same device.
                PinCodeDialogFragment.newInstance(false).apply {
                    pinCodeListener = DevicePinListener(device)
                    FragmentUtils.showDialog(this, supportFragmentManager)
                }
            }
        }
    }

    companion object {
        fun connectOrDisconnect(device: ConnectableDevice, activity: ConnectDeviceActivity) {
            if (device.isConnected) {
                val friendlyName = device.friendlyName
                // A null friendly name shows as an empty string.
                DisconnectDialogFragment.newInstance(friendlyName ?: "").apply {
                    this.listener = DisconnectListener(device, activity, 1)
                    FragmentUtils.showDialog(this, activity.supportFragmentManager)
                }
            } else {
                try {
                    // The listener moves to the new device and the pairing type is set before
                    // connect, so callbacks for this attempt reach this activity.
                    activity.currentDevice?.removeListener(activity)
                    activity.currentDevice = device
                    activity.currentDevice?.addListener(activity)
                    activity.currentDevice?.setPairingType(DeviceService.PairingType.PIN_CODE)
                    activity.currentDevice?.connect()

                    activity.secondaryDevice?.connect()

                    // Started only after both connect calls return; if either throws, no timer
                    // runs and the waiting dialog is closed instead.
                    activity.timeoutTimer = TimeoutTimer(activity, 2, 0).start()
                } catch (e: Exception) {
                    activity.dismissWaitingDialog()
                    // The error dialog appears only when the exception carries a message.
                    e.localizedMessage?.let { activity.showError(device, it) }
                }
            }
        }

        /**
         * The same dialog instance is reused; it is created on the first call.
         */
        fun getSamsungDialog(activity: ConnectDeviceActivity): SamsungConnectDialogFragment =
            activity.samsungDialog.value as SamsungConnectDialogFragment
    }
}
