/*
 * Runs a generic remote control screen whose buttons all report to this fragment as an
 * ItemClickListener. Presses go straight to sendRemoteAction, and held-down repeats take the same
 * path only for premium users with a connected device. Two tab icons and a pager switch between
 * pad layouts, and setRemoteMode shows the view tied to the chosen mode.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import app.databinding.RemoteControlBindingBase2
import remote.connection.RemoteConnectionManager as DeviceManager
import services.AppServiceLocator
import app.remote.handler.GeneralMediaControlProvider
import app.remote.handler.GeneralRemoteMode
import app.remote.handler.GeneralTabClickListener
import app.remote.handler.RemotePageChangeListener
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import remote.pager.DirectionalTouchPagerAdapter

@AndroidEntryPoint
class GeneralRemoteFragment : Hilt_GeneralRemoteFragment<RemoteControlBindingBase2, BaseViewModel>(
    BaseViewModel::class
), ItemClickListener {

    /**
     * Both lazy values come from the same provider type with different indexes and are built only
     * on first access. pagerAdapter is first read in setupViews.
     */
    val mediaControl by lazy(GeneralMediaControlProvider(this, 1))

    /**
     * Renamed on the JVM so the setter does not clash with the setRemoteMode(GeneralRemoteMode)
     * function.
     */
    @set:JvmName("assignRemoteMode")
    var remoteMode = GeneralRemoteMode.DIRECTIONAL;

    val pagerAdapter by lazy(GeneralMediaControlProvider(this, 0))

    override fun setupViews() {
        binding.run {
            rightIconView.setOnClickListener(GeneralTabClickListener(this@GeneralRemoteFragment, 0))
            leftIconView.setOnClickListener(GeneralTabClickListener(this@GeneralRemoteFragment, 1))
            pager.addOnPageChangeListener(RemotePageChangeListener(this@GeneralRemoteFragment, 1))

            rewindButton.listener = this@GeneralRemoteFragment
            homeButton.listener = this@GeneralRemoteFragment
            downButton.listener = this@GeneralRemoteFragment
            volumeView.listener = this@GeneralRemoteFragment
            menuButton.listener = this@GeneralRemoteFragment
            forwardButton.listener = this@GeneralRemoteFragment
            volumeUpButton.listener = this@GeneralRemoteFragment
            okButton.listener = this@GeneralRemoteFragment
            playButton.listener = this@GeneralRemoteFragment
            stopButton.listener = this@GeneralRemoteFragment
            powerButton.listener = this@GeneralRemoteFragment
            upButton.listener = this@GeneralRemoteFragment
            pauseButton.listener = this@GeneralRemoteFragment
            pager.adapter = pagerAdapter as DirectionalTouchPagerAdapter
        }
        setRemoteMode(GeneralRemoteMode.DIRECTIONAL)
    }

    fun setRemoteMode(mode: GeneralRemoteMode) {
        remoteMode = mode
        binding.run {
            // volumeDownButton is visible only in TOUCH mode and backButton only in DIRECTIONAL
            // mode. In any other mode both are invisible but keep their space.
            volumeDownButton.visibility = if (remoteMode != GeneralRemoteMode.TOUCH) View.INVISIBLE else View.VISIBLE
            backButton.visibility = if (remoteMode != GeneralRemoteMode.DIRECTIONAL) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote_general

    override fun onClick(action: RemoteKey) {
        sendRemoteAction(action)
    }

    override fun onRepeatClick(action: RemoteKey) {
        // Repeats are dropped unless the user is premium and a device is connected, while single
        // presses in onClick skip these checks.
        if (!AppServiceLocator.getInstance().isPremium()) return
        if (!DeviceManager.getInstance().isConnected()) return
        sendRemoteAction(action)
    }
}
