/*
 * Supplies the pairing secret when a PairingSession asks to authenticate. It shows a PIN dialog
 * through the client listener's activity, then blocks the calling thread on the ConnectThread's
 * monitor until a code is present or the wait is interrupted. A code that is not null and not
 * cancelled is decoded by ServiceMarker and sent; in every other case the session is failed.
 */
package app.remote2

import android.util.Log
import app.callbacks.PinCodeCallback
import app.device.rpc.ServiceMarker
import app.pairing.PairingListener
import app.pairing.PairingSession
import dialogs.FragmentUtils
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment

class PairingHelper(val client: RemoteConnection, val connectThread: ConnectThread) : PairingListener {

    override fun authenticate(session: PairingSession?) {
        val listener = client.listener
        if (listener != null) {
            val activity = listener.activity
            activity.onPairingStarted()
            activity.onPinCodeRequested()
            val fragment = PinCodeDialogFragment.newInstance(true)
            fragment.pinCodeListener = PinCodeCallback(activity)
            FragmentUtils.showDialog(fragment, activity.supportFragmentManager)
        }

        // Waits for the entered code unless the pairing was cancelled
        val codeToEncode: String? = synchronized(connectThread) {
            // Both checks run inside the lock, so an existing code or cancellation returns at once
            // without waiting.
            if (connectThread.isCancelled) {
                null
            } else if (connectThread.code != null) {
                connectThread.code
            } else {
                try {
                    (connectThread as java.lang.Object).wait()
                    // A single wait is made, so code may still be null here, and that leads to
                    // fail below.
                    connectThread.code
                } catch (e: InterruptedException) {
                    Log.d("TAG", "Exception occurred", e)
                    null
                }
            }
        }

        // isCancelled is checked again because cancellation can happen after a code was set.
        if (!connectThread.isCancelled && codeToEncode != null) {
            try {
                session!!.sendSecret(ServiceMarker.decode(codeToEncode))
            } catch (e: IllegalArgumentException) {
                // A code that cannot be decoded, or a session in the wrong state, fails the
                // pairing.
                session?.fail()
            } catch (e: IllegalStateException) {
                session?.fail()
            }
        } else {
            session?.fail()
        }
    }
}
