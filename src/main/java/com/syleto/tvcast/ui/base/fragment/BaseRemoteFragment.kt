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
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import javax.inject.Inject
import kotlin.reflect.KClass
import app.media.EventTrackerManager
import app.viewmodel.base.BaseViewModel2 as BaseViewModel

abstract class BaseRemoteFragment<B : ViewDataBinding, V : BaseViewModel>(classViewModel: KClass<V>) :
    BaseFragment<B, V>(classViewModel) {
    /**
     * Created when the first key is sent, and bound to this fragment's lifecycle.
     */
    private val remoteController by lazy {
        RemoteController(
            lifecycle = lifecycle,
            context = requireContext()
        )
    }

    @Inject
    lateinit var eventTracker: EventTrackerManager

    var isRemoteEnabled = true
    var isMuted: Boolean = false

    fun sendRemoteAction(action: RemoteKey) {
        // The key is sent only from the purchase-dialog callback.
        trackAndShowPremium(action) {
            remoteController.sendKey(action)
        }
    }

    fun changeChannel(isUp: Boolean) {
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
        // Counted before the capability check, so presses on devices without VolumeControl are
        // counted too.
        AdSessionState.volumeCount++
        val volumeControl =
            DeviceManager.getInstance().device?.getCapability(VolumeControl::class.java)
        if (volumeControl == null) {
            showNotSupported()
            return
        }

        // Steps of 0.01 on a 0..1 scale, clamped at both ends. For example, 0.995 up gives 1.005,
        // which is stored as 1, and 0.005 down gives 0.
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

        // The stored level changes before the command is sent and whatever its outcome.
        DeviceManager.getInstance().volume = newVolume

        val listener = object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {
            }

            override fun onError(error: ServiceCommandError?) {
            }
        }

        val device = DeviceManager.getInstance().device
        // Devices matched as "RokuTV" get relative volumeUp/volumeDown. All others get the
        // absolute newVolume.
        if (device != null && com.bumptech.glide.d_2.N(device) == "RokuTV") {
            if (isUp) {
                volumeControl.volumeUp(listener)
            } else {
                volumeControl.volumeDown(listener)
            }
        } else {
            volumeControl.setVolume(newVolume, null)
        }
    }

    /**
     * With a null remoteKey, nothing is logged and the dialog gets a null placement. The action
     * runs only from the dialog's callback.
     */
    fun trackAndShowPremium(remoteKey: RemoteKey?, action: (() -> Unit)?) {
        remoteKey?.let {
            eventTracker.logEvent("HOME_REMOTE_${remoteKey.value}_CLICK")
        }
        val app = App.shared
        app.showPurchaseDialog(
            childFragmentManager,
            remoteKey?.let { "HOME_REMOTE_${remoteKey.value}_PREMIUM" }) {
            action?.invoke()
        }
    }

    fun launchAppOnTv(appId: String) {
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
        val context: Context = requireContext()
        Toast.makeText(
            context,
            context.getString(R.string.this_action_dont_support),
            Toast.LENGTH_LONG
        ).show()
    }
}
