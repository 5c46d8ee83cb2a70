package remotelisteners

import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.syleto.tvcast.ui.base.fragment.BaseRemoteFragment

/** The input key of the generic remotes: the TV shows its own input picker; a failure says so. */
class InputPickerListener(val fragment: BaseRemoteFragment<*, *>) : Launcher.AppLaunchListener {
    override fun onSuccess(session: LaunchSession?) {
    }

    override fun onError(error: ServiceCommandError?) {
        if (fragment.isAdded) {
            fragment.showNotSupported()
        }
    }
}
