/*
 * Offers four remote-control keys in a dialog. The fragment itself is the ItemClickListener for
 * each button. A single press dismisses the dialog and then passes the key to actionHandler's
 * listener, while repeat presses are ignored.
 */
package com.syleto.tvcast.ui.main.fragment

import android.view.WindowManager
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RemoteButtonsBinding
import extensions.screenWidth
import remote.RemoteActionHandler

@AndroidEntryPoint
class SamsungKeyFunctionDialogFragment : Hilt_SamsungKeyFunctionDialogFragment<RemoteButtonsBinding, BaseViewModel>(BaseViewModel::class), ItemClickListener {

    var actionHandler: RemoteActionHandler? = null

    override fun getLayoutId(): Int = R.layout.fragment_key_function_dialog

    override fun setupViews() {
        // The order in which the buttons are wired doesn't matter, since all four share this one
        // listener.
        binding.button1.listener = this
        binding.button2.listener = this
        binding.button4.listener = this
        binding.button3.listener = this
        setDialogSize(requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_32).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(action: RemoteKey) {
        // Dismisses first, then forwards the key. With no actionHandler, or no listener on it, the
        // key is dropped.
        dismiss()
        actionHandler?.listener?.onClick(action)
    }

    // A key picked in this dialog is sent once, never repeated.
    override fun onRepeatClick(action: RemoteKey) = Unit
}
