package ui.sheet

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.InsetsHolder
import compat.ViewTintHelper
import compat.WindowAppearanceController
import kotlin.jvm.internal.k_2

/**
 * Keeps the sheet's top padding equal to the part of the top inset it covers, and sets the status
 * bar appearance to match.
 */
class BottomSheetInsetsCallback(
    bottomSheet: FrameLayout,
    val windowInsets: InsetsHolder,
) : SheetStateCallback() {

    // Tint of the sheet's shape drawable, or the view's background tint when there is no drawable
    val isLightStatusBarDefault: Boolean? = BottomSheetBehavior.B(bottomSheet).i
        .let { if (it != null) it.state.fillColor else ViewTintHelper.getBackgroundTint(bottomSheet) }
        ?.defaultColor
        ?.let { k_2.s(it) }
        ?: run {
            // Null when neither tint nor a plain color is found; applyInsetPadding then uses the
            // value read from the window.
            if (bottomSheet.background is ColorDrawable) {
                k_2.s((bottomSheet.background as ColorDrawable).color)
            } else {
                null
            }
        }

    @JvmField
    var window: Window? = null
    var isLightStatusBar: Boolean = false

    override fun onSheetCollapsed(bottomSheet: View) {
        applyInsetPadding(bottomSheet)
    }

    override fun onSheetExpanded(bottomSheet: View) {
        applyInsetPadding(bottomSheet)
    }

    override fun onStateChanged(newState: Int, bottomSheet: View) {
        applyInsetPadding(bottomSheet)
    }

    fun applyInsetPadding(bottomSheet: View) {
        // Padding is inset minus top, e.g. inset 48 and top 20 give 28.
        if (bottomSheet.top < windowInsets.topInset()) {
            window?.let {
                val isLightStatusBar = isLightStatusBarDefault ?: isLightStatusBar
                WindowAppearanceController(it, it.getDecorView()).appearanceControls.setAppearanceLight(isLightStatusBar)
            }
            bottomSheet.setPadding(bottomSheet.paddingLeft, windowInsets.topInset() - bottomSheet.top, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        } else if (bottomSheet.top != 0) {
            window?.let {
                WindowAppearanceController(it, it.getDecorView()).appearanceControls.setAppearanceLight(isLightStatusBar)
            }
            bottomSheet.setPadding(bottomSheet.paddingLeft, 0, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        }
    }

    /**
     * Reads the appearance only when the window changes, so it can be restored later; null keeps
     * the previous value.
     */
    fun setWindow(window: Window?) {
        if (this.window == window) {
            return
        }
        this.window = window
        if (window != null) {
            isLightStatusBar = WindowAppearanceController(window, window.decorView).appearanceControls.isAppearanceLight()
        }
    }
}
