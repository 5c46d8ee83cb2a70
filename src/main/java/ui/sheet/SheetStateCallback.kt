package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom-sheet callback whose subclass hears three events with the sheet view first or alone:
 * a new state ([onStateChanged] with the state first), a slide ([onSheetExpanded]; the offset is
 * dropped) and a new layout ([onSheetCollapsed]; the owner calls it, the behavior does not).
 */
abstract class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
    abstract fun onStateChanged(newState: Int, bottomSheet: View)

    abstract fun onSheetExpanded(bottomSheet: View)

    abstract fun onSheetCollapsed(bottomSheet: View)

    final override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged(newState, bottomSheet)
    }

    final override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSheetExpanded(bottomSheet)
    }
}
