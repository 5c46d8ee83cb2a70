package app.view

import android.view.View

/**
 * Posted by app.callback.DebounceClickListener after a click: kind 1 makes the view clickable
 * again once the debounce delay has passed.
 */
class ClickableResetRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) view.isClickable = true
    }
}
