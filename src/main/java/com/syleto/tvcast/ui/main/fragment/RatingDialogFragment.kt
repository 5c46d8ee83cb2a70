package com.syleto.tvcast.ui.main.fragment

import android.view.WindowManager
import androidx.core.os.bundleOf
import callbacks.RatingListener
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
        // The title and subtitle both mean "later". Each result is posted under RATING_ACTION
        // before dismissing.
        binding.titleText.setOnClickListener {
            parentFragmentManager.setFragmentResult(Keys.RATING_ACTION, bundleOf(EXTRA_DATA to RatingAction.LATER))
            dismiss()
        }

        binding.subtitleText.setOnClickListener {
            parentFragmentManager.setFragmentResult(Keys.RATING_ACTION, bundleOf(EXTRA_DATA to RatingAction.LATER))
            dismiss()
        }

        // Only the icon reports RATING.
        binding.iconView.setOnClickListener {
            parentFragmentManager.setFragmentResult(Keys.RATING_ACTION, bundleOf(EXTRA_DATA to RatingAction.RATING))
            dismiss()
        }
    }
}
