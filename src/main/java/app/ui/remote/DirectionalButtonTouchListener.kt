/*
 * Forwards every touch on a directional remote button to the view's handleTouch, which is the same
 * for every index. It returns true to consume the event, so the view receives the whole down/up
 * sequence.
 */
package app.ui.remote

import android.view.MotionEvent
import android.view.View
import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView

class DirectionalButtonTouchListener(
    private val view: RemoteButtonDirectionalView,
    private val index: Int
) : View.OnTouchListener {

    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        when (index) {
            0 -> {
                view.handleTouch(p0, p1)
            }
            1 -> {
                view.handleTouch(p0, p1)
            }
            2 -> {
                view.handleTouch(p0, p1)
            }
            else -> {
                view.handleTouch(p0, p1)
            }
        }

        return true
    }

}
