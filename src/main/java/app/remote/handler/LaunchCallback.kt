package app.remote.handler

import androidx.fragment.app.Fragment
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession

/**
 * The channel tab's answer to a TV app launch through the Connect SDK Launcher. The TV shows the
 * app itself, so neither outcome changes the screen.
 */
class LaunchCallback(val fragment: Fragment) : Launcher.AppLaunchListener {
    override fun onSuccess(session: LaunchSession?) {
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
