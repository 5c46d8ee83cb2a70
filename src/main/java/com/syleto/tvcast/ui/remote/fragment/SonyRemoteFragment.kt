/*
 * Hosts a Sony remote screen built from button views and a two-page pager. The fragment registers
 * itself as the listener for every button and gives the pager its adapter in setupViews. Each key
 * press arrives in onClick. SWITCH_MODE flips the pager between its two pages. Every other key
 * goes to performRemoteAction, wrapped in a RemoteActionCallback. Repeated presses are first
 * checked against the remote-enabled flag and the device connection.
 */
package com.syleto.tvcast.ui.remote.fragment

import app.callback2.RemoteActionCallback
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RemoteControlBaseBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import remote.pager.SonyRemotePagerAdapter
import services.AppServiceLocator

@AndroidEntryPoint
class SonyRemoteFragment :
    Hilt_SonyRemoteFragment<RemoteControlBaseBinding, BaseViewModel>(BaseViewModel::class),
    ItemClickListener {
    /**
     * Built lazily, so the context is first read in setupViews rather than while the fragment is
     * being constructed.
     */
    val adapter: SonyRemotePagerAdapter by lazy {
        SonyRemotePagerAdapter(
            requireContext(),
            this
        )
    }

    @JvmField var sonyClient: SonyClient? = null
    var firstLoad = true

    /**
     * Ten button views are pointed at this fragment. The pager is given the adapter last, and that
     * first access is what builds the lazy adapter.
     */
    override fun setupViews() {
        binding.switchView.listener = this
        binding.powerView.listener = this
        binding.volumeView.listener = this
        binding.channelView.listener = this
        binding.nextView.listener = this
        binding.rewindView.listener = this
        binding.previousView.listener = this
        binding.stopView.listener = this
        binding.playView.listener = this
        binding.muteView.listener = this
        binding.viewPager.adapter = adapter
    }


    override fun onClick(action: RemoteKey) {
        when (action) {
            RemoteKey.SWITCH_MODE -> {
                // The pager is treated as having two pages. From page 0 it moves to 1, and from
                // any other page it moves back to 0.
                val page = if (binding.viewPager.currentItem == 0) 1 else 0
                binding.viewPager.currentItem = page
            }
            else -> {
                performRemoteAction(action, RemoteActionCallback(action, 14, this))
            }
        }
    }

    /**
     * The two checks run before onClick. When the remote is disabled or no device is connected, a
     * repeated press is dropped without any feedback.
     */
    override fun onRepeatClick(action: RemoteKey) {
        if (!AppServiceLocator.getInstance().isRemoteEnabled()) return
        if (!DeviceManager.getInstance().isConnected()) return
        onClick(action)
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote_sony
}
