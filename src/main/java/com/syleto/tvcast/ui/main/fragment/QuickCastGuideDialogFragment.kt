/*
 * Full-screen guide dialog: a tap on its icon posts an empty UNDERSTOOD result to the parent
 * fragment manager and then dismisses.
 */
package com.syleto.tvcast.ui.main.fragment

import android.view.WindowManager
import androidx.core.os.bundleOf
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageItemBinding

@AndroidEntryPoint
class QuickCastGuideDialogFragment : Hilt_QuickCastGuideDialogFragment<ImageItemBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_quickcast_guide_dialog

    override fun setupViews() {
        setDialogSize(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        binding.icon.setOnClickListener {
            // The result is set before the dismiss, so the parent's listener gets it while this
            // dialog is still attached.
            parentFragmentManager.setFragmentResult(UNDERSTOOD, bundleOf())
            dismiss()
        }
    }
}
