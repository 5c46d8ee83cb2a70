/*
 * Inflates the volume control and routes touches on its two buttons through
 * VolumeButtonTouchListener, which receives this view and an index. resolveKey, declared by
 * RemoteButtonBase, turns a touched button back into a RemoteKey.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syleto.tvcast.model.model.RemoteKey
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.VolumeBinding as ActionChangeVolumBinding
import app.ui.remote.RemoteButtonBase
import app.ui.remote.VolumeButtonTouchListener

class RemoteButtonChangeVolumeView(
    context: Context,
    attrs: AttributeSet?
) : RemoteButtonBase(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.action_change_volum
    }

    override fun bindViews() {
        val binding = binding as ActionChangeVolumBinding
        binding.volDownButton.setOnTouchListener(VolumeButtonTouchListener(this, 0))
        binding.volUpButton.setOnTouchListener(VolumeButtonTouchListener(this, 1))
    }

    /**
     * Compares by reference against the bound views: volDownButton gives VOLUME_DOWN, volUpButton
     * gives VOLUME_UP, and any other view or null gives null.
     */
    override fun resolveKey(view: View?): RemoteKey? {
        val binding = binding as ActionChangeVolumBinding
        var resolvedKey: RemoteKey? = null
        if (view == binding.volDownButton) {
            resolvedKey = RemoteKey.VOLUME_DOWN
        } else if (view == binding.volUpButton) {
            resolvedKey = RemoteKey.VOLUME_UP
        }
        return resolvedKey
    }
}
