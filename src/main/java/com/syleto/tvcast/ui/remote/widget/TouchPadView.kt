/*
 * Turns drags and taps on an image view into pointer moves and clicks on the connected device's
 * MouseControl capability. Moves and clicks are sent only after setTouchEnabled(true) and while a
 * listener is set. The begin fields hold the DOWN point, and the current fields hold the last
 * point seen.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.connectsdk.service.capability.MouseControl
import remote.connection.RemoteConnectionManager as DeviceManager
import com.syleto.tvcast.ui.remote.widget.TouchPadListener
import app.util.performHapticFeedback
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class TouchPadView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {
    var beginX = 0f
    var beginY = 0f
    var currentX = 0f
    var currentY = 0f
    private var touchEnabled: Boolean = false
    /**
     * Set on DOWN when touch is enabled, or set from outside by setBeginTouch; a tap counts only
     * if it is true at release.
     */
    private var beginTouch = false
    var listener: TouchPadListener? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                beginX = event.x
                beginY = event.y
                currentX = event.x
                currentY = event.y

                if (touchEnabled) {
                    beginTouch = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchEnabled && (abs(event.x - currentX) > 0 || abs(event.y - currentY) > 0) && listener != null) {
                    // Each axis delta is truncated, then doubled: a move from x 100.0 to 103.7
                    // gives 3, then 6.
                    val deltaX = (event.x - currentX).toInt() * 2
                    val deltaY = (event.y - currentY).toInt() * 2
                    // A missing device or capability turns the move into a no-op through the safe
                    // calls.
                    DeviceManager.getInstance().device
                        ?.getCapability(MouseControl::class.java)
                        ?.move(deltaX.toDouble(), deltaY.toDouble())
                }
                // Updated even when nothing is sent, so the next delta is measured from the latest
                // point.
                currentX = event.x
                currentY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The event!! below holds because the when only reaches this branch with a
                // non-null event.
                parent.requestDisallowInterceptTouchEvent(false)
                // A release close to the press point counts as a click
                if (sqrt(
                        (beginX - event!!.x).toDouble().pow(2.0).toFloat() + (beginY - event.y).toDouble().pow(2.0).toFloat()
                    ) < 10 && touchEnabled && beginTouch
                ) {
                    // The tap threshold is strict: a press at (50,50) and a release at (56,58) are
                    // exactly 10 apart, so neither haptic feedback nor a click fires.
                    this@TouchPadView.performHapticFeedback()
                    if (listener != null) {
                        DeviceManager.getInstance().device
                            ?.getCapability(MouseControl::class.java)
                            ?.click()
                    }
                }
            }
        }
        return true
    }

    fun setBeginTouch(beginTouch: Boolean) {
        this.beginTouch = beginTouch
    }

    fun setTouchEnabled(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled
    }
}
