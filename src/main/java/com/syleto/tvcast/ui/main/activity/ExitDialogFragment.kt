/*
 * A dialog that asks before exit: it shows a large banner ad in its first section and wires the
 * second and third sections to ExitDialogClickListener kinds 0 and 1. Its width follows the usable
 * screen width less a margin, capped at a fixed maximum, and its height wraps the content.
 */
package com.syleto.tvcast.ui.main.activity

import ads.AdSize2
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import app.callbacks.ExitDialogClickListener
import app.callbacks.TabSelectionHandler
import com.syleto.core.base.viewmodel.BaseViewModel
import com.syleto.tvcast.ui.base.fragment.BaseBannerAdDialogFragment as BaseDialogFragment
import com.tvcast.chromecast.tv.syleto.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ThreeSectionBinding
import kotlin.math.min

@AndroidEntryPoint
class ExitDialogFragment : Hilt_ExitDialogFragment<ThreeSectionBinding, BaseViewModel>(BaseViewModel::class) {

    var dialogListener: TabSelectionHandler? = null

    override fun getBannerContainer(): LinearLayoutCompat = binding.first

    override fun getAdSize(): AdSize2 = AdSize2.LARGE

    override fun getLayoutId(): Int {
        return R.layout.fragment_exit_dialog
    }

    @Suppress("DEPRECATION")
    override fun setupViews() {
        val activity = requireActivity()

        val screenWidth: Int
        // From API 30 the width comes from the window bounds less the system-bar insets, counted
        // even when the bars are hidden; older versions use the display width in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics

            val windowInsets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            val width = windowMetrics.bounds.width() - windowInsets.left - windowInsets.right

            screenWidth = width
        } else {
            screenWidth = activity.resources.displayMetrics.widthPixels
        }

        val marginPx = activity.resources.getDimension(R.dimen.dp_48).toInt()
        var multiPx = activity.resources.getDimension(R.dimen.dp_500).toInt()

        // For example, with a 1080 px screen, a 144 px margin and a 1500 px cap, the width is 936;
        // on a 2560 px screen the cap of 1500 applies.
        val dialogWidth = min(screenWidth - marginPx, multiPx)

        setDialogSize(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.second.apply {
            setOnClickListener(ExitDialogClickListener(this@ExitDialogFragment, 0))
        }

        binding.third.apply {
            setOnClickListener(ExitDialogClickListener(this@ExitDialogFragment, 1))
        }
    }
}
