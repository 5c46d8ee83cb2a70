package com.syleto.tvcast.ui.main.fragment

import android.view.WindowManager
import app.tvcast.callbacks.RatingClickListener
import callbacks.ActivityCallback as RatingListener
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IconTextBaseBinding
import extensions.screenWidth

@AndroidEntryPoint
class RatingDialogFragment : Hilt_RatingDialogFragment<IconTextBaseBinding, BaseViewModel>(BaseViewModel::class) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var ratingListener: RatingListener? = null

    /** Runs once the dialog is gone (a cast screen clears its rating-shown flag with it). */
    var listener: (() -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        listener?.invoke()
    }

    override fun getLayoutId(): Int = R.layout.fragment_rating_dialog

    override fun onStart() {
        super.onStart()
        // Re-sized on every start to the screen width less the dp_24 margin.
        setDialogSize(
            width = requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(),
            height = WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun setupViews() {
        // The title is the feedback row (mode 0), the subtitle the satisfied row that asks for
        // the in-app review (mode 1), and the icon closes (any other mode). Each then dismisses.
        binding.titleText.setOnClickListener(RatingClickListener(this, 0))

        binding.subtitleText.setOnClickListener(RatingClickListener(this, 1))

        binding.iconView.setOnClickListener(RatingClickListener(this, 2))
    }
}
