/*
 * Keeps a bottom sheet's content clear of the status bar as the sheet moves, and sets the status
 * bar's light appearance to match. Each sheet callback calls applyInsetPadding, which compares the
 * sheet's top with the top system inset. While the sheet is under the status bar, its own colour
 * decides the appearance, and the window's appearance captured by setWindow is restored once it
 * leaves. Without setWindow, only the padding changes.
 */
package ui.sheet

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as InsetsHolder
import androidx.core.view.WindowInsetsControllerCompat as WindowAppearanceController
import com.google.android.material.shape.MaterialShapeDrawable
import kotlin.jvm.internal.k_2

class BottomSheetInsetsCallback(
    bottomSheet: FrameLayout,
    val windowInsets: InsetsHolder,
) : SheetStateCallback() {

    // Tint of the sheet's shape drawable, or the view's background tint when there is no drawable
    val isLightStatusBarDefault: Boolean? = (bottomSheet.background as? MaterialShapeDrawable)
        .let { if (it != null) it.fillColor else ViewCompat.getBackgroundTintList(bottomSheet) }
        ?.defaultColor
        ?.let { k_2.isLightColor(it) }
        ?: run {
            // A plain ColorDrawable colour is the last fallback; any other background leaves this
            // null, so the window's saved appearance is used.
            if (bottomSheet.background is ColorDrawable) {
                k_2.isLightColor((bottomSheet.background as ColorDrawable).color)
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
        // Example: with a top inset of 72 and a sheet top of 20, the top padding becomes 52; a top
        // of 72 or more resets the padding to 0.
        if (bottomSheet.top < windowInsets.systemWindowInsetTop) {
            window?.let {
                val isLightStatusBar = isLightStatusBarDefault ?: isLightStatusBar
                WindowAppearanceController(it, it.getDecorView()).isAppearanceLightStatusBars = isLightStatusBar
            }
            bottomSheet.setPadding(bottomSheet.paddingLeft, windowInsets.systemWindowInsetTop - bottomSheet.top, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        } else if (bottomSheet.top != 0) {
            window?.let {
                WindowAppearanceController(it, it.getDecorView()).isAppearanceLightStatusBars = isLightStatusBar
            }
            bottomSheet.setPadding(bottomSheet.paddingLeft, 0, bottomSheet.paddingRight, bottomSheet.paddingBottom)
        }
    }

    fun setWindow(window: Window?) {
        // Repeat calls with the same window are ignored, so the saved appearance is not replaced
        // by one this class set itself.
        if (this.window == window) {
            return
        }
        this.window = window
        if (window != null) {
            isLightStatusBar = WindowAppearanceController(window, window.decorView).isAppearanceLightStatusBars
        }
    }
}
