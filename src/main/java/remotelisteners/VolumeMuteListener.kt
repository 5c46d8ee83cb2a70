package remotelisteners

import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment

/**
 * The mute key of the generic remotes: reads the TV's mute state, then sends the opposite one and
 * keeps it on the screen. A failed read sends nothing.
 */
class VolumeMuteListener(
    val volumeControl: VolumeControl,
    val fragment: BaseRemoteFragment<*, *>,
) : VolumeControl.MuteListener {
    override fun onSuccess(result: Any?) {
        val muted = !((result as Boolean?) ?: false)
        fragment.isMuted = muted
        volumeControl.setMute(muted, null)
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
