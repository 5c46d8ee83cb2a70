package com.syleto.tvcast.ui.main.fragment

import android.view.ViewGroup
import app.tvcast.callbacks.Refreshable
import com.syleto.core.base.fragment.BaseDialogFragment
import app.databinding.ThreeTextBaseBinding as ThreeTextBinding
import com.syleto.tvcast.ui.main.viewmodel.DisconnectViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.screenWidth

@AndroidEntryPoint
class DisconnectDialogFragment :
    Hilt_DisconnectDialogFragment<ThreeTextBinding, DisconnectViewModel>(DisconnectViewModel::class) {

    companion object {
        const val DEFAULT_DISCONNECT_STATE = 0
    }

    /**
     * The DEVICE_NAME argument is required. If it is absent, setupViews throws when it builds the
     * message.
     */
    private val deviceName: String by lazy { requireArguments().getString("DEVICE_NAME")!! }
    var listener: Refreshable? = null

    override fun getLayoutId(): Int = R.layout.fragment_disconnect_dialog

    override fun setupViews() {
        // firstText cancels and thirdText confirms. The listener is told before dismiss, and a
        // null listener just closes the dialog.
        binding.firstText.setOnClickListener {
            listener?.onCancelled()
            dismiss()
        }
        binding.thirdText.setOnClickListener {
            listener?.onConfirmed()
            dismiss()
        }
        binding.secondText.text =
            getString(R.string.do_you_want_to_disconnect_from_s, deviceName)

        // The width is screen width minus 24dp, e.g. 720px minus 48px (24dp at 2x) gives 672px.
        setDialogSize(
            requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24)
                .toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
