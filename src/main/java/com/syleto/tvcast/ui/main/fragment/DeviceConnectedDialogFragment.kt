package com.syleto.tvcast.ui.main.fragment

import android.view.ViewGroup
import callbacks.DeviceConnectedListener
import com.syleto.core.base.fragment.BaseDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import app.databinding.TextPairBindingBase as TextPairBinding
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.screenWidth

@AndroidEntryPoint
class DeviceConnectedDialogFragment :
    Hilt_DeviceConnectedDialogFragment<TextPairBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_CONNECTED_STATE = 0
    }

    /**
     * This listener is not saved in arguments. When it is null, the button only dismisses.
     */
    var listener: DeviceConnectedListener? = null
    /**
     * The DEVICE_NAME argument is required. If there are no arguments or the name is missing,
     * setupViews throws on first access.
     */
    private val deviceName: String by lazy { requireArguments().getString("DEVICE_NAME")!! }

    override fun getLayoutId(): Int = R.layout.fragment_device_connected_dialog

    override fun setupViews() = with(binding) {
        textTwo.setOnClickListener {
            listener?.onCancelled()
            dismiss()
        }
        textOne.text = getString(R.string.connected_to_s_device_successfully, deviceName)
        // The width is screen width minus 32dp, which leaves 16dp of margin on each side.
        setDialogSize(
            requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_32)
                .toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(false)
    }
}
