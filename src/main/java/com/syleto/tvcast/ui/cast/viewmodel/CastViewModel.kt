/*
 * Keeps the cast screen's device list and connection flag. On creation it fills the list with the
 * default menu entries, then registers this view model's listener on the shared discovery manager
 * and starts discovery; onCleared removes that listener again. saveConnectedDevice hands the first
 * connected compatible device to the connection manager.
 */
package com.syleto.tvcast.ui.cast.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.connectsdk.discovery.DiscoveryManager
import com.syleto.tvcast.model.model.CastMenu
import discovery.DiscoveryListener
import remote.connection.RemoteConnectionManager as DeviceManager
import app.viewmodel2.Navigator
import app.viewmodel.base.BaseViewModel2

class CastViewModel(
    navigator: Navigator,
) : BaseViewModel2(navigator) {

    override val navigator: Navigator = navigator

    val devices = ObservableArrayList<CastMenu>()
    var discoveryManager: DiscoveryManager? = null
    val isConnected = ObservableBoolean(false)
    // One listener per view model: the discovery singleton keeps each one it is given until it is
    // removed in onCleared.
    private val discoveryListener = DiscoveryListener(this)

    override fun onCreate() {
        super.onCreate()
        // Clearing first keeps a repeated onCreate from listing the defaults twice.
        devices.clear()
        devices.addAll(CastMenu.getDefaults(context))
        // If getInstance yields null, discoveryManager stays null, and start, removeListener and
        // saveConnectedDevice all do nothing.
        discoveryManager = DiscoveryManager.getInstance()?.apply {
            addListener(discoveryListener)
        }
        discoveryManager?.start()
    }

    override fun onCleared() {
        discoveryManager?.removeListener(discoveryListener)
        super.onCleared()
    }

    companion object {
        fun saveConnectedDevice(viewModel: CastViewModel) {
            // When no compatible device reports isConnected, or discovery never started, the
            // connection manager keeps whatever device it had.
            viewModel.discoveryManager?.compatibleDevices?.values?.firstOrNull { it.isConnected }
                ?.let {
                    DeviceManager.getInstance().device = it
                }
        }

    }

}
