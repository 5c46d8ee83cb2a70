package com.syleto.core.base.widget

import android.content.Context
import android.util.AttributeSet
import app.binding.BaseBindingLayout
import com.applovin.mediation.nativeAds.a_2
import com.tvcast.chromecast.tv.syleto.R

/**
 * The empty-list view of the album and Drive screens (item_empty_data_view). Its click goes to the
 * merged click class, kind 9, which does nothing with it: a tap on the empty view stays there.
 */
class EmptyDataView(context: Context, attrs: AttributeSet?) : BaseBindingLayout(context, attrs) {

    override fun getLayoutId(): Int = R.layout.item_empty_data_view

    override fun bindViews() {
        setOnClickListener(a_2(this, 9))
    }
}
