/*
 * Inflates the directional pad. It attaches a ViewActionClickListener to the top arrow and
 * DirectionalButtonTouchListener instances, indexed 0 to 3, to the other four buttons. resolveKey
 * maps a touched view to a RemoteKey through layoutBinding, which casts the generic binding from
 * the base layout.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.DirectionPadBindingBase as ActionDirectionalLayoutBinding
import app.remote.handler.ViewActionClickListener
import app.ui.remote.DirectionalButtonTouchListener
import app.ui.remote.RemoteButtonBase

class RemoteButtonDirectionalView(
    context: Context,
    attrs: AttributeSet?
) : RemoteButtonBase(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.action_directional_layout
    }

    override fun bindViews() {
        val binding = layoutBinding
        // The top arrow takes a click listener with index 1, while the remaining four use touch
        // listeners.
        binding.ivTop.setOnClickListener(ViewActionClickListener(this, 1))
        binding.ivRight.setOnTouchListener(
            DirectionalButtonTouchListener(
                this,
                0
            )
        )
        binding.ivBottom.setOnTouchListener(
            DirectionalButtonTouchListener(
                this,
                1
            )
        )
        binding.ivOk.setOnTouchListener(
            DirectionalButtonTouchListener(
                this,
                2
            )
        )
        binding.ivLeft.setOnTouchListener(
            DirectionalButtonTouchListener(
                this,
                3
            )
        )
    }

    /**
     * The cast throws ClassCastException if the inflated layout's binding is not this type, so
     * getLayoutId and this type must stay in step.
     */
    val layoutBinding: ActionDirectionalLayoutBinding
        get() = binding as ActionDirectionalLayoutBinding

    /**
     * Reference comparison picks the key. ivTop has no branch, so it resolves to null, as do any
     * unknown view and null.
     */
    override fun resolveKey(view: View?): RemoteKey? {
        val binding = layoutBinding
        var resolvedKey: RemoteKey? = null
        if (view == binding.ivRight) {
            resolvedKey = RemoteKey.LEFT
        } else if (view == binding.ivLeft) {
            resolvedKey = RemoteKey.DOWN
        } else if (view == binding.ivOk) {
            resolvedKey = RemoteKey.UP
        } else if (view == binding.ivBottom) {
            resolvedKey = RemoteKey.RIGHT
        }
        return resolvedKey
    }
}
