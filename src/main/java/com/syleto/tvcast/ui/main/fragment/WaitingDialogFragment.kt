package com.syleto.tvcast.ui.main.fragment

import android.os.Bundle
import com.syleto.core.base.fragment.BaseVMDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TitleBinding as FragmentWaitingDialogBinding

/**
 * Blocking progress dialog. The caller can't cancel it, so code must dismiss it.
 */
@AndroidEntryPoint
class WaitingDialogFragment : Hilt_WaitingDialogFragment<FragmentWaitingDialogBinding, BaseViewModel>(BaseViewModel::class) {
    override fun getLayoutId(): Int = R.layout.fragment_waiting_dialog

    override fun setupViews() {
        isCancelable = false
        setDialogSize(-2, -2)
        // Created without newInstance, there is no "MESSAGE" argument and the title is null.
        binding.title.text = arguments?.getString("MESSAGE")
    }

    companion object {
        fun newInstance(title: String): WaitingDialogFragment {
            return WaitingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("MESSAGE", title)
                }
            }
        }
    }
}
