/*
 * Drives a Roku remote. Listeners on the buttons and the volume view pass every key to onClick.
 * onClick sends most keys through sendRemoteAction and sends Info and InstantReplay as Roku
 * special keys. Rewind, play and fast forward go through the device's MediaControl instead. A
 * pager holds the key pad, and currentMode, set through updateRokuModeButtons and started as
 * DIRECTIONAL in setup, decides which of two mode buttons is visible.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import com.connectsdk.service.RokuService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaControl
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RemoteControlBinding10
import app.remote.handler.RemotePageChangeListener
import app.remote.handler.RokuMediaControlProvider
import handler.RokuMode
import app.remote.handler.RokuTabClickListener
import remote.pager.DirectionalTouchPagerAdapter
import services.AppServiceLocator
import remote.connection.RemoteConnectionManager as DeviceManager

@AndroidEntryPoint
class RokuRemoteFragment : Hilt_RokuRemoteFragment<RemoteControlBinding10, BaseViewModel>(BaseViewModel::class), ItemClickListener {
    /**
     * Looked up once, on the first media key, from the device connected at that moment; if there
     * is none then, null is kept and later rewind, play and fast forward presses do nothing.
     */
    private val mediaControl by lazy {
        DeviceManager.getInstance().device?.getCapability(
            MediaControl::class.java
        )
    }

    private val keyPadAdapter by lazy { RokuMediaControlProvider(this, 0)() as DirectionalTouchPagerAdapter }

    var currentMode: RokuMode = RokuMode.DIRECTIONAL

    fun updateRokuModeButtons(mode: RokuMode) {
        currentMode = mode
        // Hidden buttons become INVISIBLE and keep their layout space; a mode other than TOUCH and
        // DIRECTIONAL hides both.
        binding.remoteButton14.visibility = if (currentMode != RokuMode.TOUCH) View.INVISIBLE else View.VISIBLE
        binding.remoteButton3.visibility = if (currentMode != RokuMode.DIRECTIONAL) View.INVISIBLE else View.VISIBLE
    }

    override fun onClick(action: RemoteKey) {
        when (action) {
            RemoteKey.BACK -> sendRemoteAction(RemoteKey.BACK)
            RemoteKey.HOME -> sendRemoteAction(RemoteKey.HOME)
            RemoteKey.POWER -> sendRemoteAction(RemoteKey.POWER)
            RemoteKey.VOLUME_UP -> sendRemoteAction(RemoteKey.VOLUME_UP)
            RemoteKey.MUTE -> sendRemoteAction(RemoteKey.MUTE)
            RemoteKey.VOLUME_DOWN -> sendRemoteAction(RemoteKey.VOLUME_DOWN)
            RemoteKey.EXIT -> sendRemoteAction(RemoteKey.EXIT)
            // Info is sent only if KeyControl is a RokuService; otherwise the press is dropped by
            // returning.
            RemoteKey.INFO -> {
                val keyControl = DeviceManager.getInstance().device?.getCapability(KeyControl::class.java)
                val roku = keyControl as? RokuService ?: return
                roku.sendSpecialKey("Info", null)
            }

            RemoteKey.MENU -> sendRemoteAction(RemoteKey.MENU)
            RemoteKey.UP -> sendRemoteAction(RemoteKey.UP)
            RemoteKey.DOWN -> sendRemoteAction(RemoteKey.DOWN)
            RemoteKey.LEFT -> sendRemoteAction(RemoteKey.LEFT)
            RemoteKey.RIGHT -> sendRemoteAction(RemoteKey.RIGHT)
            RemoteKey.OK -> sendRemoteAction(RemoteKey.OK)
            // Rewind, play and fast forward bypass sendRemoteAction and go to MediaControl with no
            // result listener, whereas PAUSE, PREV and NEXT still use sendRemoteAction.
            RemoteKey.REWIND -> mediaControl?.rewind(null)
            RemoteKey.PREV -> sendRemoteAction(RemoteKey.PREV)
            RemoteKey.PLAY -> mediaControl?.play(null)
            RemoteKey.PAUSE -> sendRemoteAction(RemoteKey.PAUSE)
            RemoteKey.NEXT -> sendRemoteAction(RemoteKey.NEXT)
            RemoteKey.FAST_FORWARD -> mediaControl?.fastForward(null)
            // InstantReplay follows the same Roku-only rule as Info.
            RemoteKey.REPLAY -> {
                val keyControl = DeviceManager.getInstance().device?.getCapability(KeyControl::class.java)
                val roku = keyControl as? RokuService ?: return
                roku.sendSpecialKey("InstantReplay", null)
            }

            else -> sendRemoteAction(action)
        }
    }

    /**
     * Held keys repeat only for premium users with a connected device; each repeat goes through
     * onClick, so media keys also reach MediaControl.
     */
    override fun onRepeatClick(action: RemoteKey) {
        val instance = App.instance
        if (!AppServiceLocator.getInstance().isPremium()) {
            return
        }
        if (!DeviceManager.getInstance().isConnected()) {
            return
        }
        onClick(action)
    }

    override fun setupViews() {
        binding.imageView2.setOnClickListener(RokuTabClickListener(this, 0))
        binding.imageView1.setOnClickListener(RokuTabClickListener(this, 1))
        binding.pager.addOnPageChangeListener(RemotePageChangeListener(this, 3))

        // Each of these views reports its keys to this fragment; a view left out of this list
        // would send nothing.
        binding.remoteButton11.listener = this
        binding.remoteButton2.listener = this
        binding.remoteButton6.listener = this
        binding.volumeView.listener = this
        binding.remoteButton4.listener = this
        binding.remoteButton12.listener = this
        binding.remoteButton13.listener = this
        binding.remoteButton7.listener = this
        binding.remoteButton8.listener = this
        binding.remoteButton10.listener = this
        binding.remoteButton1.listener = this
        binding.remoteButton5.listener = this
        binding.remoteButton9.listener = this

        // The key-pad adapter is built here on first access, while the binding exists.
        binding.pager.adapter = keyPadAdapter
        updateRokuModeButtons(RokuMode.DIRECTIONAL)
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote_roku
}
