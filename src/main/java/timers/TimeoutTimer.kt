package timers

import android.os.CountDownTimer
import com.connectsdk.service.command.ServiceCommandError
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity

/**
 * The connect timeout of [ConnectDeviceActivity]: started after connect() returns and cancelled on
 * ready, failure, pairing or destroy. When it runs out, the device that is still connecting goes
 * the failure path (waiting dialog closed, error shown). [kind] and [flags] are the caller's
 * selectors; kind 2 is the device screen's timeout.
 */
class TimeoutTimer(val activity: ConnectDeviceActivity, val kind: Int, val flags: Int) :
    CountDownTimer(TIMEOUT_MS, TICK_MS) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (activity.isDestroyed) return
        val device = activity.currentDevice ?: return
        if (device.isConnected) return
        activity.onConnectionFailed(device, ServiceCommandError("Connection timed out"))
    }

    companion object {
        const val TIMEOUT_MS = 30_000L
        const val TICK_MS = 1_000L
    }
}
