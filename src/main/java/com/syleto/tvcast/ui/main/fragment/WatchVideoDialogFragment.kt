/*
 * Shows a dialog sized to the screen width minus a margin, in which the icon and both side panels
 * only close it. The lazy append value builds a text that puts an arrow image between two string
 * resources. onCancel is overridden with an empty body, so a cancel runs no extra handling here.
 */
package com.syleto.tvcast.ui.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import com.syleto.core.base.fragment.BaseDialogFragment as BaseVMDialogFragment
import com.syleto.core.base.viewmodel.BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ThreeButtonBindingBase as FragmentWatchVideoDialogBinding
import extensions.screenWidth

@AndroidEntryPoint
class WatchVideoDialogFragment :
    Hilt_WatchVideoDialogFragment<FragmentWatchVideoDialogBinding, BaseViewModel>(BaseViewModel::class) {

    /**
     * The image span covers only the single space appended just before it. If the first string has
     * 40 characters, the space sits at index 40 and the span covers [40, 41), so the arrow
     * replaces that space.
     */
    private val append by lazy {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.to_change_video_ad_need_to_watch_a_small_ad))
        val imageSpan = ImageSpan(requireContext(), R.drawable.ic_arrow_right, DynamicDrawableSpan.ALIGN_BOTTOM)

        builder.append(" ")
        builder.setSpan(imageSpan, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(getString(R.string.auto_change_each_video_after_10_seconds))
        builder
    }

    /**
     * The empty body does not call the superclass, so a cancel adds no handling of its own.
     */
    override fun onCancel(dialog: DialogInterface) {
    }

    companion object {
        /** Read before each dismiss by WatchVideoDismissListener; 0, as the other dialogs' defaults. */
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_watch_video_dialog

    /**
     * Runs setupViews first and then sets the width to the screen width minus the dp_24 dimension,
     * with -2 (WRAP_CONTENT) as the height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setDialogSize(requireActivity().screenWidth - requireContext().resources.getDimension(R.dimen.dp_24).toInt(), -2)
    }

    override fun setupViews() {
        binding.apply {
            // All three click targets do the same thing, closing the dialog, which stays safe
            // after the state has been saved.
            ivIcon.setOnClickListener {
                dismissAllowingStateLoss()
            }

            llLeft.setOnClickListener {
                dismissAllowingStateLoss()
            }

            llRight.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
