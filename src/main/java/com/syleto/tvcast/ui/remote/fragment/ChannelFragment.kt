/*
 * Lists the apps on the connected TV in a three-column grid. The premium badge follows the user's
 * status on resume and on events. onCastStateChanged fills the view model's items by service: Sony
 * devices are queried by IP, Samsung devices get a fixed default list, and others are asked
 * through their Launcher capability. Disconnecting empties the list.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelListBinding
import decoration.SpacingItemDecoration
import remote.connection.RemoteConnectionManager as DeviceManager
import app.media4.MediaAdapter
import services.AppServiceLocator
import app.remote.handler.ChannelClickListener
import app.remote.handler.ConnectedDeviceCallback
import app.view.AttrsHelper
import com.connectsdk.service.capability.Launcher
import com.syleto.tvcast.model.model.TVApp as TvApp
import com.syleto.tvcast.ui.remote.callback.ChannelCallback
import com.syleto.tvcast.ui.remote.callback.ChannelLaunchCallback
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import samsungtv.TvConnector

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<ChannelListBinding, ChannelListViewModel>(
    ChannelListViewModel::class
) {

    val showCastIcon: Boolean = true

    @Inject
    lateinit var sonyRemoteManager: SonyClient

    @Inject
    lateinit var samsungRemoteController: TvConnector

    override fun onResume() {
        super.onResume()
        // Refreshes the premium badge each time the screen returns.
        onEventReceived()
    }

    override fun setupViews() {
        super.setupViews()
        binding.headerBinding.run {
            titleView.text = getString(R.string.channels)
            ivPremium.setOnClickListener(ChannelClickListener(this@ChannelFragment, 0))
            binding.titleView.setOnClickListener(ChannelClickListener(this@ChannelFragment, 1))
        }
        val spacing = requireContext().resources.getDimension(R.dimen.dp_8).toInt()
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(requireContext(), 3) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    // Fixes each cell width so three columns plus four gaps fill the row: a 1080
                    // px list with 24 px spacing gives (1080 - 4 × 24) / 3 = 328 px per cell.
                    lp?.width = (binding.recyclerView.width - (this.spanCount + 1) * spacing) / this.spanCount
                    return true
                }
            }
        binding.recyclerView.adapter =
            MediaAdapter(requireContext(), ConnectedDeviceCallback(this))
        AttrsHelper.addSpacingDecoration(binding.recyclerView, SpacingItemDecoration(spacing, true))
    }

    override fun getLayoutId(): Int = R.layout.fragment_channel_list

    override fun getCastIcon(): AppCompatImageView {
        return binding.headerBinding.ivCast
    }

    override fun onEventReceived() {
        // The premium badge is shown only to non-premium users, and INVISIBLE keeps its slot in
        // the header.
        if (!AppServiceLocator.getInstance().isPremium()) {
            binding.headerBinding.ivPremium.visibility = View.VISIBLE
        } else {
            binding.headerBinding.ivPremium.visibility = View.INVISIBLE
        }
    }

    override fun shouldPickDevice(): Boolean {
        return showCastIcon
    }

    override fun onCastStateChanged(isConnected: Boolean) {
        if (isConnected) {
            com.bumptech.glide.d_2.N(DeviceManager.getInstance().device)
        }
        // The title shows the connected device's friendly name, or the remote label when nothing
        // is connected.
        binding.headerBinding.titleView.text =
            if (DeviceManager.getInstance().isConnected()) DeviceManager.getInstance().device?.friendlyName else getString(
                R.string.remote_tv
            )

        if (DeviceManager.getInstance().isConnected()) {
            viewModel.run {
                // A null device ends the whole method, because run is inline and this return
                // leaves onCastStateChanged.
                val device = DeviceManager.getInstance().device ?: return
                when (DeviceManager.getInstance().serviceName) {
                    "SonyTV" -> {
                        // Inside run, this is the view model, so ChannelCallback feeds its results
                        // back into it.
                        sonyRemoteManager.fetchApps(device.ipAddress.toString(), ChannelCallback(this))
                    }

                    "SamsungTV" -> {
                        val client = samsungRemoteController.client
                        if (client != null) {
                            val callback = ChannelCallback(this)
                            // A Samsung client that exists but is not connected leaves the list
                            // and the loading flag untouched.
                            if (client.isConnected) {
                                client.appsCallback = callback
                                // The default channel list replaces the current items, and loading
                                // is switched off straight away.
                                val apps = TvApp.defaultSamsungChannels()
                                observableItems.clear()
                                observableItems.addAll(apps)
                                isLoading.set(false)
                            }
                        }
                    }

                    else -> {
                        val launcher = device.getCapability(Launcher::class.java)
                        if (launcher != null) {
                            // Loading is flagged before the request, and a device without a
                            // Launcher capability gets no request at all.
                            isLoading.set(true)
                            launcher.getAppList(ChannelLaunchCallback(this))
                        }
                    }
                }

            }
        } else {
            // Clearing here keeps the previous device's apps off the screen.
            viewModel.observableItems.clear()
        }
    }
}
