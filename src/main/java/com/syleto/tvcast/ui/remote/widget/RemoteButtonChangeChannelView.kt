/*
 * Inflates the channel up/down control and gives each half a ChannelButtonClickListener that
 * receives this view and a button index.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import app.binding.BaseBindingLayout
import com.syleto.tvcast.model.model.ItemClickListener
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.ChannelControlBaseBinding as ActionChangeChannelBinding
import app.ui.remote.ChannelButtonClickListener

class RemoteButtonChangeChannelView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    var listener: ItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.action_change_channel
    }

    override fun bindViews() {
        val binding = binding as ActionChangeChannelBinding
        // Index 0 marks the down button and index 1 the up button, so the shared listener type
        // tells them apart only by this number.
        binding.llChannelDown.setOnClickListener(ChannelButtonClickListener(this, 0))
        binding.llChannelUp.setOnClickListener(
            ChannelButtonClickListener(
                this,
                1
            )
        )
    }
}
