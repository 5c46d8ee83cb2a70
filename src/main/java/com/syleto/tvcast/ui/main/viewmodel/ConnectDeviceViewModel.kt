/*
 * Runs device discovery and turns its results into a list of CastDevice groups. startDiscovery
 * registers one listener whose add, update and remove callbacks all call scanDevices, which
 * rebuilds the list from the manager's compatible devices. onResume restarts discovery, scans at
 * once and schedules one more scan later. onPause cancels that pending scan, and onDestroy
 * detaches the listener and cancels both timers.
 */
package com.syleto.tvcast.ui.main.viewmodel

import app.media.EventTrackerManager
import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.model.model.CastDevice
import kotlinx.coroutines.launch
import app.viewmodel2.Navigator
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * Discovers cast devices and publishes them through devices, one CastDevice per IP address.
 */
class ConnectDeviceViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    var timer: Timer? = null
    val devices = MutableLiveData<ArrayList<CastDevice>>()
    var discoveryManager: DiscoveryManager? = null
    /**
     * Kept so the same listener object can be removed again before a new one is added or the model
     * is destroyed.
     */
    private var discoveryListener: DiscoveryManagerListener? = null
    val loading = ObservableBoolean(false)
    var countDownTimer: CountDownTimer? = null
    var eventTracker: EventTrackerManager? = null
    var attempts = 0
    val message = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        startDiscovery()
    }

    override fun onDestroy() {
        // Detached before destruction so discovery callbacks no longer reach this model's
        // scanDevices.
        discoveryListener?.let { discoveryManager?.removeListener(it) }
        discoveryListener = null
        timer?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
        timer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        startDiscovery()
        timer?.cancel()
        // A one-shot task on the timer's own thread after 6000 ms, since no period is given; the
        // previous timer is cancelled first so only one such scan is pending.
        timer = Timer().apply {
            schedule(timerTask {
                scanDevices()
            }, 6000L)
        }

        scanDevices()
    }

    fun startDiscovery() {
        loading.set(true)
        viewModelScope.launch {
            attempts = 0
            message.set("")
        }
        // Removing the old listener first keeps repeated calls from onCreate, onResume and refresh
        // from stacking listeners that each trigger a scan.
        discoveryListener?.let { discoveryManager?.removeListener(it) }
        discoveryManager = DiscoveryManager.getInstance()
        discoveryListener = object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                scanDevices()
            }

            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
                scanDevices()
            }

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
                scanDevices()
            }

            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
            }
        }
        discoveryManager?.addListener(discoveryListener)
        discoveryManager?.start()
    }

    /** The device screen's refresh button: discovery starts over and the found TVs are listed again. */
    fun refresh() {
        startDiscovery()
        scanDevices()
    }

    fun scanDevices() {
        // Devices without a model name are kept only for Android TV services; the rest are grouped by IP address
        val castDeviceList =
            discoveryManager?.compatibleDevices?.values?.filter {
                if (it.modelName.isNullOrEmpty() && "AndroidTV" != it.serviceId && "AndroidTV2" != it.serviceId) {
                    return@filter false
                }
                return@filter true
            }?.groupBy {
                // Two kept services at the same IP address end up in one CastDevice; a null
                // discoveryManager yields an empty list.
                it.ipAddress
            }?.map {
                CastDevice(
                    it.value?.toList() ?: ArrayList()
                )
            } ?: ArrayList()

        // scanDevices also runs on the timer's thread, so the LiveData is set inside
        // viewModelScope on the main thread; loading is cleared only when at least one device is
        // found, so an empty result keeps the progress showing.
        viewModelScope.launch {
            devices.value = ArrayList(castDeviceList)
            if (castDeviceList.isNotEmpty()) {
                loading.set(false)
            }
        }
    }
}
