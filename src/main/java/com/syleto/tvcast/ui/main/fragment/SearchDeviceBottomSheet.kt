/*
 * Shows a bottom sheet that lists nearby TV devices and carries the connection to a chosen one
 * through pairing to the connected state. The sheet registers itself as the
 * ConnectableDeviceListener of the device passed to connectDevice, sets PIN-code pairing, calls
 * connect and starts a pairing timer. The device's callbacks then decide what the user sees. A
 * failure shows an error dialog with a retry. A pairing request shows a PIN prompt. A ready device
 * hands off to a DeviceActionTask. A connection posts an EventBus event and shows a confirmation
 * that closes the sheet. The connectedDevice and pairingTimer fields are shared by these steps,
 * and onDestroyView unregisters the listener.
 */
package com.syleto.tvcast.ui.main.fragment

import com.google.android.gms.internal.ads.rm0
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.media4.MediaAdapter
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.core.base.fragment.BaseBottomSheetDialogFragment as BaseVMBSDFragment
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient as SonyRemoteController
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConnectDeviceBindingBase as FragmentSearchDeviceBottomSheetBinding
import com.bumptech.glide.d_2
import extensions.show
import org.greenrobot.eventbus.EventBus
import events.DeviceEvent
import javax.inject.Inject
import samsungtv.TvConnector as RemoteController
import extensions.runDelayed
import timers.PairingTimer
import app.media.EventTrackerManager
import app.tvcast.callbacks.StringCallback
import app.tvcast.callbacks.DeviceActionTask
import utils.showDuelActionDialog

@AndroidEntryPoint
class SearchDeviceBottomSheet : Hilt_SearchDeviceBottomSheet<FragmentSearchDeviceBottomSheetBinding, ConnectDeviceViewModel>(ConnectDeviceViewModel::class), ConnectableDeviceListener {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    @Inject
    lateinit var samSungRemoteController: RemoteController

    @Inject
    lateinit var sonyRemoteManager: SonyRemoteController

    /**
     * Set only by connectDevice, and read by the PIN dialog's cancel handler, onDeviceConnected
     * and onDestroyView, so it stays null until a connection has been attempted.
     */
    private var connectedDevice: ConnectableDevice? = null

    var deviceName: String? = null

    /**
     * Started by connectDevice, then cancelled and cleared by onConnectionFailed,
     * onPairingRequired and onDeviceReady, so it stops as soon as the device answers in any of
     * these ways.
     */
    var pairingTimer: CountDownTimer? = null

    /**
     * Created without arguments, so its title text comes out null; hideWaitingDialog only
     * dismisses it when its dialog is showing.
     */
    private val waitingDialog by lazy { WaitingDialogFragment() }
    /**
     * Kept as a Lazy rather than a delegate so getSamsungConnectDialog can return the same
     * instance on every call.
     */
    val samsungConnectDialogLazy = lazy { SamsungConnectDialogFragment() }
    /**
     * Built once, on the first PIN_CODE pairing request, and reused after that. Cancel switches
     * the device to MIXED pairing and sends a null key before closing, while Done only closes; the
     * PIN field is the dialog's edtPin view.
     */
    private val alertDialog: AlertDialog by lazy {
        requireContext().showDuelActionDialog(title = requireContext().getString(R.string.enter_pin_on_tv), message = "", button1Text = requireContext().getString(R.string.cancel), button1Handler = {
            connectedDevice?.setPairingType(DeviceService.PairingType.MIXED)
            connectedDevice?.sendPairingKey(null)
            it.dismiss()
        }, button2Text = requireContext().getString(R.string.done), button2Handler = {
            it.dismiss()
        }, findViewById = {

            findViewById<View>(R.id.edtPin)
        }, useMarginBottom = true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_device_bottom_sheet

    override fun setupViews() {
        binding.ivBack.setOnClickListener {
            // Allowing state loss keeps the dismiss from failing when it happens after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        with(binding.rvDevices) {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = MediaAdapter(requireContext(), rm0(this@SearchDeviceBottomSheet, 1))
        }
        binding.viewModel = viewModel

        // Back presses and outside taps don't close the sheet, so it closes only through ivBack,
        // the connected dialog's listener or the disconnect confirmation.
        isCancelable = false
        eventTracker.logEvent("CONNECT_DEVICE_SCREEN")

        // getDimension returns pixels as a float, and toInt truncates it, so 787.5 becomes 787;
        // the window then spans the full width at that fixed height.
        val height = requireContext().resources.getDimension(R.dimen.dp_300).toInt()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
    }

    override fun onCapabilityUpdated(
        device: ConnectableDevice?,
        added: MutableList<String>?,
        removed: MutableList<String>?
    ) {
    }

    override fun onConnectionFailed(
        device: ConnectableDevice?,
        error: ServiceCommandError?
    ) {
        // The device has answered, so the pairing timer no longer needs to run.
        pairingTimer?.cancel()
        pairingTimer = null

        hideWaitingDialog()

        eventTracker.logEvent("CONNECT_DEVICE_FAILED")
        // The error dialog waits 500 ms and appears only when the device is non-null and the error
        // carries a localized message; otherwise the failure is just logged.
        runDelayed(500L) {
            if (device != null) {
                error?.localizedMessage?.let {
                    showConnectionError(device, it)
                }
            }
        }
    }

    fun onDeviceConnected(device: ConnectableDevice) {
        EventBus.getDefault().post(DeviceEvent(DeviceEvent.Type.CONNECT))

        // The type is taken from connectedDevice, and together with the service id it gives an
        // event name of the form CONNECTED_<type>_<serviceId>.
        val deivceType = d_2.N(connectedDevice)
        eventTracker.logEvent("DEVICE_SCREEN_CONNECTED")
        eventTracker.logEvent("CONNECTED_${deivceType}_${device.serviceId}")

        // Falls back to an empty list when the LiveData holds none; the first entry whose
        // ipAddress matches the connected device ends the loop, and the list is then posted back
        // to devices.
        val devs = viewModel.devices.value ?: arrayListOf()
        for ((index, castDevice) in devs.withIndex()) {
            if (castDevice.connectableDevice.ipAddress == device.ipAddress) {
                devs[index] = castDevice
                break
            }
        }
        viewModel.devices.postValue(devs)

        (connectedDevice?.getCapability(KeyControl::class.java) as? WebOSTVService)?.subscribeTextInputStatus(null)

        // Device callbacks can arrive after the fragment has been detached, and
        // childFragmentManager needs an attached fragment; the event, the logging and the list
        // update above still run in that case.
        if (!isAdded) {
            return
        }
        val friendlyName: String = device.friendlyName
        val fragment = DeviceConnectedDialogFragment()
        fragment.arguments = Bundle().apply {
            putString("DEVICE", friendlyName)
        }
        // Acknowledging the connected dialog closes this sheet as well.
        fragment.listener = {
            dismissAllowingStateLoss()
        }
        fragment.show(childFragmentManager)
    }

    override fun onDeviceDisconnected(device: ConnectableDevice?) {
    }

    /**
     * waitingDialog.dialog is null until that fragment has been shown, so this does nothing in
     * that case, and also when the dialog is already hidden.
     */
    fun hideWaitingDialog() {
        val dialog = waitingDialog.dialog
        if (dialog?.isShowing == true) {
            waitingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * A PIN_CODE request shows the alertDialog with its edtPin field, and FIRST_SCREEN does
     * nothing. Any other type, null included, opens a PinCodeDialogFragment on the activity's
     * fragment manager, and that fragment sends the entered code to the device.
     */
    override fun onPairingRequired(device: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType?) {
        hideWaitingDialog()

        pairingTimer?.cancel()
        pairingTimer = null

        if (!isAdded) {
            return
        }
        when (pairingType) {
            DeviceService.PairingType.PIN_CODE -> {
                alertDialog.show()
            }

            DeviceService.PairingType.FIRST_SCREEN -> {
            }

            else -> {
                val fragment = PinCodeDialogFragment.newInstance(false)
                fragment.pinCodeListener = StringCallback { pinCode ->
                    device.sendPairingKey(pinCode)
                }
                if (!isAdded) {
                    return
                }
                fragment.show(requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * Waits 500 ms before the brand's own handshake (DeviceActionTask mode 2, then
     * DeviceConnectTask). A null device is ignored.
     */
    override fun onDeviceReady(device: ConnectableDevice?) {
        Log.d("TAG", "onDeviceReady")
        hideWaitingDialog()

        pairingTimer?.cancel()
        pairingTimer = null
        runDelayed(500L, DeviceActionTask(this, device, 2))
    }

    /**
     * OK closes the dialog and retries by passing the same device to connectDevice.
     */
    fun showConnectionError(device: ConnectableDevice, error: String) {
        requireContext().showDuelActionDialog(
            title = requireContext().getString(R.string.error),
            message = error,
            button1Text = requireContext().getString(R.string.ok),
            button1Handler = {
                it.dismiss()
                connectDevice(device, this)
            },
            button2Text = requireContext().getString(R.string.cancel)
        )
    }

    override fun onDestroyView() {
        // Removes this sheet as the device listener and clears the Samsung session callback before
        // the view is destroyed, so later callbacks no longer reach a destroyed view.
        connectedDevice?.removeListener(this)
        samSungRemoteController.session?.callback = null

        super.onDestroyView()
    }

    companion object {
        fun getSamsungConnectDialog(sheet: SearchDeviceBottomSheet): SamsungConnectDialogFragment =
            sheet.samsungConnectDialogLazy.value

        /**
         * An already connected device gets a confirmation instead, and accepting it disconnects
         * the device and closes the sheet. Otherwise the listener is added and the pairing type
         * set before connect() is called, so callbacks fired while connecting are not missed. If
         * any step throws, the waiting dialog is hidden and the exception's message is shown with
         * a retry.
         */
        fun connectDevice(device: ConnectableDevice, fragment: SearchDeviceBottomSheet) {
            if (device.isConnected) {
                // A null friendly name is passed on as an empty string.
                DisconnectDialogFragment.newInstance(device.friendlyName ?: "").apply {
                    listener = {
                        device.disconnect()
                        fragment.dismissAllowingStateLoss()
                    }
                }.show(fragment.childFragmentManager)
            } else {
                try {
                    fragment.apply {
                        connectedDevice = device
                        device.addListener(this)
                        connectedDevice?.setPairingType(DeviceService.PairingType.PIN_CODE)
                        connectedDevice?.connect()

                        pairingTimer = PairingTimer(this, 4, 0).start()
                    }
                } catch (e: Exception) {
                    fragment.hideWaitingDialog()
                    e.localizedMessage?.let { msg ->
                        fragment.showConnectionError(device, msg)
                    }
                }

            }
        }
    }
}
