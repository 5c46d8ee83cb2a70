/*
 * ViewPager whose paging can be switched off. While swipeEnabled is false, which is the default,
 * both touch hooks return false, so the pager neither intercepts its children's touches nor
 * scrolls.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {

    var swipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = if (swipeEnabled) {
        super.onInterceptTouchEvent(ev)
    } else false


    override fun onTouchEvent(ev: MotionEvent?): Boolean = if (swipeEnabled) {
        super.onTouchEvent(ev)
    } else false
}
