/*
 * Wraps the Material bottom sheet behavior so that drag handling is gated by one flag: each touch
 * and nested-scroll callback it overrides forwards to the parent behavior only while touchEnabled
 * is true. When the flag is false, the intercept, touch, fling and start-scroll callbacks return
 * false, reporting the event as not handled. The pre-scroll and stop-scroll callbacks then do
 * nothing, so the sheet neither moves nor takes scroll from its content.
 */
package com.syleto.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    val touchEnabled = true

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, view: V, event: MotionEvent): Boolean {
        return if (touchEnabled) super.onInterceptTouchEvent(parent, view, event) else false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, view: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return if (touchEnabled) super.onNestedPreFling(coordinatorLayout, view, target, velocityX, velocityY) else false
    }

    /**
     * When nothing is forwarded, consumed stays as the caller passed it, so the nested child keeps
     * the whole dy.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, view: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (touchEnabled) super.onNestedPreScroll(coordinatorLayout, view, target, dx, dy, consumed, type)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, view: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return if (touchEnabled) super.onStartNestedScroll(coordinatorLayout, view, directTargetChild, target, axes, type) else false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, view: V, target: View, type: Int) {
        if (touchEnabled) super.onStopNestedScroll(coordinatorLayout, view, target, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (touchEnabled) super.onTouchEvent(parent, child, event) else false
    }
}
