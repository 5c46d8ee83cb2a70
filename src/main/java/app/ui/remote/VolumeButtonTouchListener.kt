/*
 * Forwards every touch on a volume button to the view's handleTouch, since both index branches are
 * the same. It returns true so the view gets the full press and release sequence.
 */
package app.ui.remote

import android.view.MotionEvent
import android.view.View
import com.syleto.tvcast.ui.remote.widget.RemoteButtonChangeVolumeView

class VolumeButtonTouchListener(
    private val view: RemoteButtonChangeVolumeView,
    private val index: Int
) : View.OnTouchListener {

    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        when (index) {
            0 -> {
                view.handleTouch(p0, p1)
            }
            else -> {
                view.handleTouch(p0, p1)
            }
        }

        return true
    }
}
