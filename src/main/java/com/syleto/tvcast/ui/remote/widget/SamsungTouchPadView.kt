/*
 * Touch surface that records where a gesture starts and where it currently is. init installs a
 * TouchPadTouchListener, and Android calls onTouchEvent only when that listener's onTouch returns
 * false.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.syleto.tvcast.ui.remote.widget.TouchPadListener as SamsungTouchPadListener
import app.ui.remote.TouchPadTouchListener

class SamsungTouchPadView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {
    var beginX = 0f
    var beginY = 0f
    var currentX = 0f
    var currentY = 0f
    var listener: SamsungTouchPadListener? = null;

    fun setTouchEnabled(enabled: Boolean) {
    }

    fun setBeginTouch(beginTouch: Boolean) {
    }

    init {
        setOnTouchListener(TouchPadTouchListener(this, context))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Blocking parent interception from DOWN until UP or CANCEL stops a scrolling
                // parent, such as a pager, from taking the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                beginX = event.x
                beginY = event.y
                currentX = event.x
                currentY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                currentX = event.x
                currentY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true for every action, including a null event, keeps the rest of the gesture
        // coming to this view.
        return true
    }
}
