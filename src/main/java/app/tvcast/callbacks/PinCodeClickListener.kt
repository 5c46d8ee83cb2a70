package app.tvcast.callbacks

import android.view.View
import app.databinding.PinCodeBinding
import com.syleto.tvcast.ui.main.fragment.PinCodeDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel

class PinCodeClickListener(
    val fragment: PinCodeDialogFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Index 0 only dismisses; every other index validates and submits the PIN.
        when (index) {
            0 -> fragment.dismiss()

            else -> {
                val pinCode = (fragment.binding() as PinCodeBinding).pinInput.text.toString()
                // An empty PIN sets the error flag and keeps the dialog open. Whitespace-only
                // input counts as non-empty.
                if (pinCode.isEmpty()) {
                    (fragment.viewModel() as PinCodeViewModel).isError.set(true)
                } else {
                    (fragment.viewModel() as PinCodeViewModel).isError.set(false)
                    // The listener gets the PIN before dismissal; with a null listener the dialog
                    // just closes.
                    fragment.pinCodeListener?.accept(pinCode)
                    fragment.dismiss()
                }
            }
        }
    }
}
