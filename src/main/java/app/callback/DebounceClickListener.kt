/*
 * Debounces clicks: each click passes the stored view, not the clicked one, to the callback, then
 * turns off the view's clickable flag and posts ClickableResetRunnable to run after delayMillis.
 */
package app.callback

import android.view.View
import app.callback2.BooleanCallback
import app.view.ClickableResetRunnable

class DebounceClickListener(
    private val delayMillis: Long,
    private val view: View,
    private val onClick: BooleanCallback
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        onClick.invoke(view)
        view.isClickable = false

        view.postDelayed(
            ClickableResetRunnable(view, 1),
            delayMillis
        )
    }
}
