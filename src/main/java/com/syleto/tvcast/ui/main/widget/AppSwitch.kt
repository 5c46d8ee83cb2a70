/*
 * A SwitchCompat that forwards checked changes to listener unless ignoreChange is true, and
 * consumes the touch release while the switch is disabled.
 */
package com.syleto.tvcast.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import listeners.SwitchListener

@SuppressLint("ClickableViewAccessibility")
class AppSwitch constructor(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs) {
    var listener: SwitchListener? = null

    private var ignoreChange = false
    init {
        this.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!ignoreChange) {
                listener?.onChange(isChecked)
            }
        }
        this.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Returns true for a disabled view, which consumes the release; enabled views, and
                // every other action, fall through to normal handling.
                return@setOnTouchListener !v.isEnabled
            }
            false
        }
    }
}
