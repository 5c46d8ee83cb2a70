package app.remote.handler

import android.text.Editable
import android.text.TextWatcher
import com.syleto.tvcast.ui.remote.fragment.KeyboardDialogFragment
import remote.connection.RemoteConnectionManager
import remote.connection.RemoteConnectionManager as DeviceManager

/**
 * A kind 0 watcher records lengthBeforeChange, and other kinds forward each edit to the
 * TV, so both kinds are expected on the same field.
 */
class KeyboardTextWatcher(
    private val fragment: KeyboardDialogFragment,
    private val kind: Int,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = Unit

    // kind 0 only records the text length before each change
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> { fragment.lengthBeforeChange = s?.length ?: 0 }
            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> Unit
            else -> {
                // While skipNextChange is set, one change is swallowed and the flag is cleared,
                // so that edit is never sent.
                if (fragment.skipNextChange) {
                    fragment.apply { skipNextChange = false }
                } else {
                    DeviceManager.getInstance()
                    // On Android TV, a text below lengthBeforeChange sends a backspace. Otherwise
                    // the character at start + before is sent: typing "c" after "ab" gives 2 + 0,
                    // which is "c".
                    if (RemoteConnectionManager.isAndroidTvConnected()) { s.toString().let { text -> val index = start + before; if (text.length < fragment.lengthBeforeChange) KeyboardDialogFragment.sendBackspace(fragment) else { val char = if (index in 0..text.lastIndex) text[index] else null; char?.let { c -> fragment.sendText(c.toString()) } } } } else {
                        s.toString().let { text ->
                            val growth = text.length - fragment.lastText.length
                            // Emptying the field sends backspaces for every character of lastText
                            // before lastText is reset.
                            if (text == "") { repeat(fragment.lastText.length) { KeyboardDialogFragment.sendBackspace(fragment) }; fragment.lastText = text }
                            else if (growth > 1) { val added = text.replaceFirst(fragment.lastText, ""); fragment.lastText = text; fragment.sendText(added) }
                            // "BACKSPACE" marks a text that got shorter
                            else { val char = if (text.isNotEmpty()) text.substring(text.length - 1) else null; val resolved = if (fragment.lastText.length > text.length) "BACKSPACE" else char; fragment.lastText = text; resolved?.let { k -> if (k == "BACKSPACE") KeyboardDialogFragment.sendBackspace(fragment) else fragment.sendText(if (k == " ") " " else k) } }
                        }
                    }
                }
            }
        }
    }

}
