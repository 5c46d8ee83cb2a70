/*
 * Builds a configurable remote button from XML attributes. init passes the attributes to
 * setupView, readAttributes stores values taken from the styleable array, and bindViews applies
 * the icon, title and background to the inflated binding. Clicks anywhere on the root container go
 * to a ViewActionClickListener with index 2.
 */
package com.syleto.tvcast.ui.remote.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import app.databinding.ActionBarBinding as ButtonRemoteViewBinding
import app.remote.handler.ViewActionClickListener
import app.binding.BaseBindingLayout
import extensions.setVisible
import com.syleto.tvcast.model.model.ItemClickListener
import app.di.StyleableAttributes
import com.tvcast.chromecast.tv.syleto.R

class RemoteButtonView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    var listener: ItemClickListener? = null
    /**
     * Zero means no icon; bindViews then hides ivIcon and the spacer.
     */
    var iconResId: Int = 0
    private var backgroundResId: Int = 0
    private var title: String = ""
    var text: String = "HOME"

    init {
        setupView(attrs)
    }

    override fun getStyleableId(): IntArray {
        return StyleableAttributes.layoutAttributes
    }

    /**
     * Reads by position in the styleable array: 0 is title, 1 is text, 2 is background and 3 is
     * icon. Absent strings become empty and absent resources become 0.
     */
    override fun readAttributes(array: TypedArray) {
        iconResId = array.getResourceId(3, 0)
        backgroundResId = array.getResourceId(2, 0)
        title = (array.getString(0) ?: "")
        // When this runs, a missing text attribute replaces the HOME default with an empty string.
        text = (array.getString(1) ?: "");
        Log.d("RemoteButtonView", text)
    }

    override fun getLayoutId(): Int {
        return R.layout.button_remote_view
    }

    override fun bindViews() {
        layoutBinding.apply {
            ivIcon.setImageResource(iconResId)
            ivIcon.setVisible(iconResId != 0)
            tvTitle.text = title
            tvTitle.setVisible(title.isNotEmpty())
            tvTitle.setVisible(title.isNotEmpty())
            // The spacer shows only when both an icon and a title are present; for example, an
            // icon with an empty title hides it.
            spacingView.setVisible(title.isNotEmpty() && iconResId != 0)
            // A zero background falls back to ripper_icon.
            leftIcon.setBackgroundResource(
                if (backgroundResId == 0) {
                    R.drawable.ripper_icon
                } else backgroundResId
            )
            rootContainer.setOnClickListener(
                ViewActionClickListener(
                    this@RemoteButtonView,
                    2
                )
            )
        }
    }

    val layoutBinding: ButtonRemoteViewBinding
        get() = binding as ButtonRemoteViewBinding
}
