/*
 * Asks whether to connect to the TV, in a dialog that only its two buttons can close. The
 * container posts CONNECT and the icon posts CANCEL, each under SAMSUNG_CONNECT_ACTION with
 * EXTRA_DATA, and both then dismiss.
 */
package com.syleto.tvcast.ui.main.fragment

import android.view.WindowManager
import androidx.core.os.bundleOf
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeaderRowBinding
import extensions.screenWidth

@AndroidEntryPoint
class SamsungConnectDialogFragment : Hilt_SamsungConnectDialogFragment<HeaderRowBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_samsung_connect_dialog

    override fun setupViews() {
        binding.container.setOnClickListener {
            // The result reaches listeners on the parent fragment manager; it is set before the
            // dismiss.
            parentFragmentManager.setFragmentResult(Keys.SAMSUNG_CONNECT_ACTION, bundleOf(EXTRA_DATA to SamsungConnectAction.CONNECT))
            dismiss()
        }

        binding.iconView.setOnClickListener {
            parentFragmentManager.setFragmentResult(Keys.SAMSUNG_CONNECT_ACTION, bundleOf(EXTRA_DATA to SamsungConnectAction.CANCEL))
            dismiss()
        }

        // Width is the screen width less the dp_32 margin; the height wraps the content.
        setDialogSize(
            width = requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_32).toInt(),
            height = WindowManager.LayoutParams.WRAP_CONTENT,
        )

        isCancelable = false
    }
}
