/*
 * Handles the keyboard dialog buttons: kind 0 dismisses the dialog, and any other kind sends the
 * input field's text or shows a toast when the field is empty.
 */
package app.remote.handler

import android.view.View
import android.widget.Toast
import com.syleto.tvcast.ui.remote.fragment.KeyboardDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.InputDialogBaseBinding

class KeyboardClickListener(
    private val fragment: KeyboardDialogFragment,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * A text of spaces only is not empty, so it is still sent.
     */
    override fun onClick(v: View) = when (kind) {
        0 -> fragment.dismiss()
        else -> (fragment.binding as InputDialogBaseBinding).etInput.text.toString().let { text -> if (text.isNotEmpty()) fragment.sendText(text) else Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_enter_the_text), Toast.LENGTH_LONG).show() }
    }

}
