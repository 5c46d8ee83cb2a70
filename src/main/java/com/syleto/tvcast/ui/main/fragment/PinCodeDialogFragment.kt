/*
 * Collects a TV pairing code in a dialog that only its own buttons can close. newInstance stores
 * whether the target is an Android TV; setupViews reads that flag and switches the input to
 * capital-letter text. A text watcher keeps the view model's isCodeValid in step with the typed
 * text: it is true only when the text has four characters once dashes are removed. Cancel posts a
 * PIN_CODE_ACTION result before dismissing. OK is handled by PinCodeClickListener in mode 1.
 */
package com.syleto.tvcast.ui.main.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.tvcast.callbacks.StringCallback as PinCodeListener
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PinCodeBinding
import app.tvcast.callbacks.PinCodeClickListener
import extensions.screenWidth

@AndroidEntryPoint
class PinCodeDialogFragment : Hilt_PinCodeDialogFragment<PinCodeBinding, PinCodeViewModel>(PinCodeViewModel::class) {

    companion object {
        const val DEFAULT_VALUE = 0

        /** An Android TV asks for a code of capital letters and digits, other TVs for digits. */
        fun newInstance(isAndroidTv: Boolean): PinCodeDialogFragment {
            return PinCodeDialogFragment().apply {
                arguments = bundleOf("IS_ANDROID_TV" to isAndroidTv)
            }
        }
    }

    /**
     * Set by the caller after creation and held only in memory, so a recreated fragment has none
     * until it is set again.
     */
    var pinCodeListener: PinCodeListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_pin_code_dialog

    override fun setupViews() {
        // Back and outside taps can't close it, so the user leaves through Cancel (titleView), which
        // reports CANCEL, or OK (messageView).
        isCancelable = false

        binding.titleView.setOnClickListener {
            // The result bundle carries PinCodeAction.CANCEL under EXTRA_DATA and is set before
            // the dismiss.
            parentFragmentManager.setFragmentResult(
                Keys.PIN_CODE_ACTION,
                bundleOf(EXTRA_DATA to PinCodeAction.CANCEL)
            )
            dismiss()
        }

        // OK hands a typed code to pinCodeListener (an empty one shows the error instead).
        binding.messageView.setOnClickListener(PinCodeClickListener(this, 1))

        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // Dashes are ignored wherever they appear. So "12-34" gives "1234", which is
                // valid, while "123" or "12345" are not.
                val valid = s.toString().replace("-", "").length == 4
                viewModel.isCodeValid.set(valid)
            }
        })

        // Starts invalid before any typing, whatever value the view model held before.
        viewModel.isCodeValid.set(false)
        
        setDialogSize(
            width = requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(),
            height = WindowManager.LayoutParams.WRAP_CONTENT,
        )

        // With no arguments or no key, the flag is false and the layout's own input type stays.
        val isAndroidTV = arguments?.getBoolean("IS_ANDROID_TV", false) ?: false
        if (isAndroidTV) {
            // The flags are combined by bitwise or: plain text that capitalizes every character.
            binding.pinInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
    }
}
