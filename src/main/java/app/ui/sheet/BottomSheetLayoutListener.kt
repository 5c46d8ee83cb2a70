/*
 * Runs on every global layout pass and forces the fragment's bottom sheet fully open. It sets zero
 * peek height and turns off dragging, so the user cannot drag the sheet collapsed. Nothing happens
 * when the dialog is absent or is not a BottomSheetDialog.
 */
package app.ui.sheet

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syleto.core.base.fragment.BaseBottomSheetDialogFragment
import com.tvcast.chromecast.tv.syleto.R

class BottomSheetLayoutListener(
    private val fragment: BaseBottomSheetDialogFragment<*, *>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val dialog = fragment.dialog as? BottomSheetDialog
        if (dialog != null) {
            // design_bottom_sheet is the container that Material's BottomSheetDialog wraps the
            // content in, and its behavior controls the sheet's state.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            // Always set to open 100%
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                isDraggable = false
            }
        }
    }
}
