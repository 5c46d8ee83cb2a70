/*
 * Drives a Samsung remote. Every button and the volume view report keys to onClick. onClick hands
 * each key to performRemoteAction together with a RemoteActionCallback made from the key, an index
 * and this fragment. A pager adapter built around the injected TvConnector fills the view pager.
 * currentMode decides which of three mode buttons is visible, and setup starts it as DIRECTIONAL.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.View
import app.callback2.RemoteActionCallback
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.App
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.FragmentUtils
import javax.inject.Inject
import app.databinding.RemoteControlLayoutBinding
import app.remote.handler.RemotePageChangeListener
import handler.SamsungMode
import app.remote.handler.SamsungTabClickListener
import remote.pager.SamsungRemotePagerAdapter
import samsungtv.TvConnector
import services.AppServiceLocator
import remote.connection.RemoteConnectionManager as DeviceManager

@AndroidEntryPoint
class SamsungRemoteFragment : Hilt_SamsungRemoteFragment<RemoteControlLayoutBinding, BaseViewModel>(BaseViewModel::class), ItemClickListener {
    var isFirstLoad = true
    var remoteController2: TvConnector? = null

    /** The app's Samsung remote controller (its WebSocket session sends the keys). */
    @Inject
    lateinit var tvConnector: TvConnector

    /** Keys without a Samsung key code: the keyboard opens its dialog, the others are unsupported. */
    fun handleUnmappedKey(key: RemoteKey) {
        if (key == RemoteKey.KEYBOARD) {
            // The dialog goes into the child fragment manager, so it is tied to this fragment's
            // lifecycle.
            FragmentUtils.showDialog(KeyboardDialogFragment(), childFragmentManager)
        } else {
            showNotSupported()
        }
    }

    override fun onClick(action: RemoteKey) {
        performRemoteAction(action, RemoteActionCallback(action, 13, this))
    }

    /**
     * Only premium users with a connected device get repeats; for others a held key sends nothing
     * beyond the first click.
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

    var currentMode: SamsungMode = SamsungMode.DIRECTIONAL

    fun updateSamsungModeButtons(mode: SamsungMode) {
        currentMode = mode
        // Only the button for the current mode is visible; the rest are INVISIBLE and keep their
        // space, and a mode outside these three hides all of them.
        binding.stopButton.visibility = if (currentMode != SamsungMode.TOUCH) View.INVISIBLE else View.VISIBLE
        binding.replayButton.visibility = if (currentMode != SamsungMode.NUMBER) View.INVISIBLE else View.VISIBLE
        binding.directionalButton.visibility = if (currentMode != SamsungMode.DIRECTIONAL) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Needs a context and the injected TvConnector, so it must first be touched while attached and
     * after injection; setupViews does that.
     */
    private val adapter by lazy { SamsungRemotePagerAdapter(requireContext(), this, tvConnector) }

    override fun setupViews() {
        binding.touchIcon.setOnClickListener(SamsungTabClickListener(this, 0))
        binding.nextIcon.setOnClickListener(SamsungTabClickListener(this, 1))
        binding.directionalIcon.setOnClickListener(SamsungTabClickListener(this, 2))
        binding.volumeButton.listener = this
        binding.backButton.listener = this
        binding.powerButton.listener = this
        binding.exitButton.listener = this
        binding.homeButton.listener = this
        binding.asteriskButton.listener = this
        binding.micButton.listener = this
        binding.keyboardButton.listener = this
        binding.playButton.listener = this
        binding.muteButton.listener = this
        binding.searchButton.listener = this
        binding.rewindButton.listener = this
        binding.fastForwardButton.listener = this
        binding.viewPager.addOnPageChangeListener(RemotePageChangeListener(this, 4))
        binding.touchButton.listener = this

        // The adapter is set first, and then the buttons are put into directional mode as the
        // starting state.
        binding.viewPager.adapter = adapter
        updateSamsungModeButtons(SamsungMode.DIRECTIONAL)
    }

    override fun getLayoutId(): Int = R.layout.fragment_remote_samsung
}
