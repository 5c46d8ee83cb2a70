package app.callbacks

import app.tvcast.callbacks.StringCallback
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity

/**
 * The code typed into the Android TV PIN dialog: handed to the waiting pairing thread, which
 * sends it as the pairing secret (app.remote2.PairingHelper waits on the thread's monitor).
 */
class PinCodeCallback(val activity: ConnectDeviceActivity) : StringCallback {
    override fun accept(code: String) {
        val thread = activity.androidRemoteManager.connectThread ?: return
        synchronized(thread) {
            thread.code = code
            (thread as java.lang.Object).notifyAll()
        }
    }
}
