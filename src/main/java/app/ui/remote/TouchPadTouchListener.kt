/*
 * Routes every touch on the touch pad view through a GestureDetector driven by
 * ChannelGestureListener, which uses this object to reach the view.
 */
package app.ui.remote

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.syleto.tvcast.ui.remote.widget.SamsungTouchPadView

class TouchPadTouchListener(val view: SamsungTouchPadView, context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, ChannelGestureListener(this))

    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        // The event must be non-null. The detector's result decides whether the touch is consumed.
        return gestureDetector.onTouchEvent(p1!!)
    }
}
