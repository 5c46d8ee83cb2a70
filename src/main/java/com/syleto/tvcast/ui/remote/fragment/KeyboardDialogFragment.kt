/*
 * Lets the user type text in a dialog and forwards it to the connected TV, choosing the route by
 * device: the Samsung WebSocket session, the Android TV remote connection, or the device's generic
 * text-input capability. setupViews wires the cancel and send buttons and two text watchers to
 * this fragment. When the Android TV reports text, setupViews pre-fills the field with it. It also
 * sizes the dialog. sendBackspace is static but reads the injected Android TV connection from the
 * dialog it is given, so it needs a dialog whose injection has already run.
 */
package com.syleto.tvcast.ui.remote.fragment

import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import app.remote2.RemoteConnection
import app.remote2.sendText
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.RokuService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.TextInputControl
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputDialogBaseBinding
import extensions.screenWidth
import app.remote.handler.KeyboardClickListener
import app.remote.handler.KeyboardTextWatcher
import java.util.Base64
import javax.inject.Inject
import polo.remote.AndroidKeyCode
import org.json.JSONException
import org.json.JSONObject
import samsungtv.TvConnector
import remote.connection.RemoteConnectionManager as DeviceManager

@AndroidEntryPoint
class KeyboardDialogFragment(
) : Hilt_KeyboardDialogFragment<InputDialogBaseBinding, BaseViewModel>(BaseViewModel::class) {
    @Inject
    lateinit var samsungRemoteController: TvConnector

    /**
     * Android TV connection: setupViews reads its reported text-field status, and the send paths
     * use it for text and backspace key events.
     */
    @Inject
    lateinit var androidRemoteManager: RemoteConnection

    var lengthBeforeChange = 0

    var lastText = ""

    /**
     * Starts true and keeps that value only when setupViews pre-fills the field from the Android
     * TV; every other path clears it.
     */
    var skipNextChange = true

    companion object {

        /**
         * Deletes one character on the TV. On Android TV a DEL key-down is injected on a new
         * thread, so the send does not run on the caller's thread. Otherwise the device's
         * KeyControl is tried as Roku, with the special key Backspace, and then as WebOS, with
         * sendDelete. Any other device, or no device at all, gets nothing.
         */
        fun sendBackspace(dialog: KeyboardDialogFragment) {
            if (DeviceManager.isAndroidTvConnected()) {
                val manager = dialog.androidRemoteManager
                Thread {
                    manager.sendKeyInject(AndroidKeyCode.KEYCODE_DEL, KeyEvent.ACTION_DOWN)
                }.start()
            } else {
                val controller = DeviceManager.getInstance().device?.getCapability(
                    KeyControl::class.java
                )
                if (controller is RokuService) {
                    controller.sendSpecialKey("Backspace", null)
                } else {
                    (DeviceManager.getInstance().device?.getCapability(KeyControl::class.java) as? WebOSTVService)?.sendDelete()
                }
            }
        }
    }

    override fun setupViews() {
        binding.tvCancel.setOnClickListener(KeyboardClickListener(this, 0))
        binding.tvSend.setOnClickListener(KeyboardClickListener(this, 1))
        // Both watchers sit on the same field, so each edit reaches the index 0 watcher first and
        // then the index 1 watcher.
        binding.etInput.addTextChangedListener(KeyboardTextWatcher(this, 0))
        binding.etInput.addTextChangedListener(KeyboardTextWatcher(this, 1))
        if (DeviceManager.isAndroidTvConnected()) {
            // The field is pre-filled only when the Android TV reports non-empty text, with the
            // cursor at the reported start (0 if absent). In every other case skipNextChange
            // becomes false.
            if (androidRemoteManager.textFieldStatus?.value?.isNotEmpty() == true) {
                binding.etInput.setText(androidRemoteManager.textFieldStatus?.value)
                binding.etInput.setSelection(androidRemoteManager.textFieldStatus?.start ?: 0)
            } else {
                skipNextChange = false
            }
        } else {
            skipNextChange = false
        }
        // Width is the screen width minus the dp_24 dimension in pixels, truncated to an int; for
        // example, a 1080 px screen with the dimension at 72 px gives a 1008 px wide dialog, with
        // height fitting the content.
        setDialogSize(requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_keyboard_dialog
    }

    /**
     * The Samsung and Android TV paths read the whole field from the binding, while the generic
     * path sends only input, so this must be called while the view exists.
     */
    fun sendText(input: String) {
        // Samsung is chosen by service name before the Android TV check, and with no open session
        // nothing is sent.
        if (DeviceManager.getInstance().serviceName == "SamsungTV") {
            val ws = samsungRemoteController.session
            ws?.let {
                val text = binding.etInput.text.toString()
                val jsonObject = JSONObject()
                val jsonParams = JSONObject()

                try {
                    // The field text goes as UTF-8 bytes in Base64 inside a ms.remote.control
                    // message; if a put throws, the trace is printed and the partly filled object
                    // is still sent.
                    jsonParams.put("Cmd", Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8)))
                    jsonParams.put("DataOfCmd", "base64")
                    jsonParams.put("TypeOfRemote", "SendInputString")

                    jsonObject.put("method", "ms.remote.control")
                    jsonObject.put("params", jsonParams)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                ws.send(jsonObject)
            }
        } else {
            if (DeviceManager.isAndroidTvConnected()) {
                val text = binding.etInput.text.toString()
                // Both the given input and the full field text are passed to the Android TV send
                // helper.
                androidRemoteManager.sendText(input, text)
            } else {
                try {
                    val control =
                        DeviceManager.getInstance().device?.getCapability(
                            TextInputControl::class.java
                        )
                    // Devices without text input get a long toast instead of a send.
                    if (control == null) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.this_action_dont_support),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        control.sendText(input)

                        // After the text is sent, a device that also offers external-input control
                        // is asked to switch to an input whose id is the typed text.
                        val controlExt =
                            DeviceManager.getInstance().device?.getCapability(ExternalInputControl::class.java)
                        if (controlExt != null) {
                            val ex = ExternalInputInfo()
                            ex.id = input
                            controlExt.setExternalInput(ex, null)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
