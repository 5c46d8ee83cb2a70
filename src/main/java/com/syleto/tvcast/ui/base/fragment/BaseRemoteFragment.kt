/*
 * Sends remote-control commands (keys, channel, volume, app launch) to the TV that the connection
 * manager holds, through the connected device's Connect SDK capabilities. Key presses are logged
 * and gated by the premium dialog in trackAndShowPremium before RemoteController sends them. The
 * controller is built lazily and tied to this fragment's lifecycle. When no device is connected,
 * or a capability is missing, the user sees a long "not supported" toast. Volume is tracked in the
 * manager as a level from 0 to 1 and stepped from there.
 */
package com.syleto.tvcast.ui.base.fragment

import android.content.Context
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import remote.connection.RemoteConnectionManager as DeviceManager
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.syleto.core.base.fragment.BaseFragment
import com.syleto.tvcast.App
import app.callback2.RemoteActionCallback
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import javax.inject.Inject
import kotlin.reflect.KClass
import app.media.EventTrackerManager
import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import androidx.lifecycle.Lifecycle
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.WebOSTVService

abstract class BaseRemoteFragment<B : ViewDataBinding, V : BaseViewModel>(classViewModel: KClass<V>) :
    BaseFragment<B, V>(classViewModel) {
    /**
     * Lazy, so requireContext runs on the first key press, when the fragment is attached.
     */
    private val remoteController by lazy {
        RemoteController(
            lifecycle = lifecycle,
            context = requireContext(),
            fragment = this,
        )
    }

    @Inject
    lateinit var eventTracker: EventTrackerManager

    var isRemoteEnabled = true
    var isMuted: Boolean = false

    fun sendRemoteAction(action: RemoteKey) {
        // The key is sent only when the premium dialog calls back.
        trackAndShowPremium(action) {
            remoteController.sendKey(action)
        }
    }

    fun changeChannel(isUp: Boolean) {
        // With no device the capability is null too, so both cases end in the toast; the commands
        // pass no listener, so their outcome is not checked.
        val tvControl =
            DeviceManager.getInstance().device?.getCapability(TVControl::class.java)
        if (tvControl == null) {
            showNotSupported()
            return
        }
        if (isUp) {
            tvControl.channelUp(null)
        } else {
            tvControl.channelDown(null)
        }
    }

    fun adjustVolume(isUp: Boolean) {
        // Counted before the capability check, so presses on a TV without volume control count as
        // well.
        AdSessionState.INSTANCE.volumeCount++
        val volumeControl =
            DeviceManager.getInstance().device?.getCapability(VolumeControl::class.java)
        if (volumeControl == null) {
            showNotSupported()
            return
        }

        // One step is a hundredth of the full range: 0.995 up gives 1.005, clamped to 1; 0.004
        // down gives -0.006, clamped to 0.
        val moveValue = 0.01f
        var newVolume: Float
        if (isUp) {
            newVolume = DeviceManager.getInstance().volume + moveValue
            if (newVolume > 1) {
                newVolume = 1f
            }
        } else {
            newVolume = DeviceManager.getInstance().volume - moveValue
            if (newVolume < 0) {
                newVolume = 0f
            }
        }

        // Stored before sending, so the next press steps from this value whichever command path
        // runs.
        DeviceManager.getInstance().volume = newVolume

        // Results of the relative volume commands are received and ignored.
        val listener = object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {
            }

            override fun onError(error: ServiceCommandError?) {
            }
        }

        val device = DeviceManager.getInstance().device
        // When the helper reports "RokuTV", relative up and down commands are sent, so the TV
        // moves by its own step instead of to the stored level.
        if (device != null && com.bumptech.glide.d_2.N(device) == "RokuTV") {
            if (isUp) {
                volumeControl.volumeUp(listener)
            } else {
                volumeControl.volumeDown(listener)
            }
        } else {
            // Other devices get the absolute clamped level.
            volumeControl.setVolume(newVolume, null)
        }
    }

    /**
     * A null key skips the click log and gives the dialog a null placement; a null action makes
     * the callback do nothing.
     */
    fun trackAndShowPremium(remoteKey: RemoteKey?, action: (() -> Unit)?) {
        remoteKey?.let {
            eventTracker.logEvent("HOME_REMOTE_${remoteKey.value}_CLICK")
        }
        val app = App.shared
        app.showPremiumDialog(
            childFragmentManager,
            remoteKey?.let { "HOME_REMOTE_${remoteKey.value}_PREMIUM" }) {
            action?.invoke()
        }
    }

    /**
     * Logs the key, then asks for premium (the purchase dialog, or at once when premium); the
     * answer goes to RemoteActionCallback case 5, which sends the key through [callback] when the
     * TV is connected (with an ad every fourth press) or opens the device picker.
     */
    fun performRemoteAction(remoteKey: RemoteKey, callback: (Boolean) -> Any?) {
        eventTracker.logEvent("HOME_REMOTE_${remoteKey.value}_CLICK")
        App.shared.showPremiumDialog(childFragmentManager, "HOME_REMOTE_${remoteKey.value}_PREMIUM") { accepted ->
            RemoteActionCallback(callback, 5, this).invoke(accepted)
        }
    }

    fun launchAppOnTv(appId: String) {
        // A missing device or a missing launcher capability both show the toast; the launch result
        // is ignored.
        val launcher =
            DeviceManager.getInstance().device?.getCapability(Launcher::class.java)
        if (launcher == null) {
            showNotSupported()
            return
        }
        launcher.launchApp(appId, object : Launcher.AppLaunchListener {
            override fun onSuccess(session: LaunchSession?) {
            }

            override fun onError(error: ServiceCommandError?) {
            }
        })
    }

    fun showNotSupported() {
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val context: Context = requireContext()
        Toast.makeText(
            context,
            context.getString(R.string.this_action_dont_support),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Sends the keys of the remote screens to the connected TV through its Connect SDK capabilities
 * (Roku, LG webOS, DLNA and the other services discovery found). The keys RemoteActionCallback
 * case 4 knows (mute, power, volume, channel, keyboard, LG apps, input picker, the d-pad, and on
 * webOS every key) go there for [fragment]; the rest are media commands. Keys pressed after
 * [lifecycle] ended are dropped; a key the TV has no capability for shows the "not supported" toast.
 */
class RemoteController(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val fragment: BaseRemoteFragment<*, *>,
) {

    fun sendKey(key: RemoteKey) {
        // Every lifecycle state but DESTROYED is at least INITIALIZED, so only presses after
        // destruction are dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            return
        }
        // Without a device the key is dropped silently, without the toast.
        val device = DeviceManager.getInstance().device ?: return
        // When the key control capability is the webOS service itself, every key takes the case 4
        // path.
        if (key in CASE_4_KEYS || keyControl(device) is WebOSTVService) {
            RemoteActionCallback(fragment, 4, key).invoke(true)
            return
        }
        // The Connect SDK calls return Unit, so sent is null only when the capability is missing
        // or the key has no mapping here.
        val sent = when (key) {
            RemoteKey.EXIT -> keyControl(device)?.back(null)
            RemoteKey.MENU -> keyControl(device)?.home(null)
            RemoteKey.PLAY -> mediaControl(device)?.play(null)
            RemoteKey.PAUSE -> mediaControl(device)?.pause(null)
            RemoteKey.STOP -> mediaControl(device)?.stop(null)
            RemoteKey.REWIND -> mediaControl(device)?.rewind(null)
            RemoteKey.FAST_FORWARD -> mediaControl(device)?.fastForward(null)
            else -> null
        }
        if (sent == null) {
            Toast.makeText(context, context.getString(R.string.this_action_dont_support), Toast.LENGTH_LONG).show()
        }
    }

    private fun keyControl(device: ConnectableDevice): KeyControl? = device.getCapability(KeyControl::class.java)

    /** The manager's media control of what is casting, else the device's own. */
    private fun mediaControl(device: ConnectableDevice): MediaControl? =
        DeviceManager.getInstance().mediaControl ?: device.getCapability(MediaControl::class.java)

    private companion object {
        // Membership routes a key to case 4 before the key and media mapping below is tried.
        val CASE_4_KEYS = setOf(
            RemoteKey.MUTE, RemoteKey.POWER, RemoteKey.VOLUME_DOWN, RemoteKey.VOLUME_UP, RemoteKey.CHANNEL_DOWN,
            RemoteKey.CHANNEL_UP, RemoteKey.KEYBOARD, RemoteKey.MANUAL, RemoteKey.LIVE, RemoteKey.INPUT,
            RemoteKey.HOME, RemoteKey.DOWN, RemoteKey.LEFT, RemoteKey.RIGHT, RemoteKey.OK, RemoteKey.ENTER,
            RemoteKey.BACK, RemoteKey.UP,
        )
    }
}
