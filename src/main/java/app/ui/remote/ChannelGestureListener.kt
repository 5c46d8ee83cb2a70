/*
 * Turns gestures on the touch pad into remote key presses: a fling becomes an arrow key and a
 * single tap becomes ENTER or OK. TouchPadTouchListener creates it for its GestureDetector and
 * passes itself as owner. Through the owner's view this listener gives haptic feedback and finds
 * the PagerListener, whose index picks the adapter that receives the key.
 */
package app.ui.remote

import android.view.GestureDetector
import android.view.MotionEvent
import app.util.performHapticFeedback
import com.syleto.tvcast.model.model.RemoteKey
import kotlin.math.abs
import app.ui.pager.PagerListener
import remote.pager.AndroidTvPagerAdapter
import remote.pager.DirectionalTouchPagerAdapter
import remote.pager.SamsungRemotePagerAdapter

class ChannelGestureListener(
    private val owner: TouchPadTouchListener
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Returning true here is needed so the detector keeps tracking the gesture and can later
     * report flings and taps.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (e1 == null) {
            return false
        }
        try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // The larger axis sets the direction, and the fling must move over 100 px and exceed
            // 100 px/s on that axis. For example, dx=150, dy=40 and vx=300 gives RIGHT, while
            // dx=80 returns false.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    if (diffX > 0) {
                        dispatch(RemoteKey.RIGHT)
                    } else {
                        dispatch(RemoteKey.LEFT)
                    }
                } else {
                    return false
                }
            } else {
                if (abs(diffY) > 100 && abs(velocityY) > 100) {
                    if (diffY > 0) {
                        dispatch(RemoteKey.DOWN)
                    } else {
                        dispatch(RemoteKey.UP)
                    }
                } else {
                    return false
                }
            }

            return true
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        dispatch(RemoteKey.ENTER, RemoteKey.OK)
        return true
    }

    /**
     * At pager index 1 the altKey is sent and at any other index the key is sent, so a tap sends
     * OK at index 1 and ENTER elsewhere. Haptic feedback fires first, even when the view has no
     * listener and nothing is sent.
     */
    private fun dispatch(key: RemoteKey, altKey: RemoteKey = key) {
        owner.view.performHapticFeedback()
        val pagerListener = (owner.view.listener ?: return) as PagerListener
        when (pagerListener.index) {
            0 -> (pagerListener.adapter as AndroidTvPagerAdapter).listener.onClick(key)
            1 -> (pagerListener.adapter as DirectionalTouchPagerAdapter).listener.onClick(altKey)
            else -> (pagerListener.adapter as SamsungRemotePagerAdapter).listener.onClick(key)
        }
    }
}
