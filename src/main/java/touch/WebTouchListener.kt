package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.syleto.browser.activity.BrowserActivity

/**
 * Touch listener of a browser tab's web view (kind 1 is the only one built): a touch on the page
 * leaves the menu's add mode and turns tab swiping off, as a tap on the tab's click view does.
 * The touch is never consumed, so the page still gets it.
 */
class WebTouchListener(private val activity: BrowserActivity, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1 && event.actionMasked == MotionEvent.ACTION_DOWN && activity.binding.menuView.addMode) {
            activity.binding.menuView.addMode = false
            activity.setSwipeEnabled(false)
        }
        return false
    }
}
