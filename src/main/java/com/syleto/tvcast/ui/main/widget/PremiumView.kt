/*
 * A premium banner layout. bindViews sets the root's click handler, then builds the title as a
 * SpannableString in which the first "3" and the first "FREE" of the localized message are drawn
 * 1.3 times larger.
 */
package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import app.databinding.ToastMessageBinding as ItemPremiumViewBinding
import com.applovin.mediation.nativeAds.a_2
import com.tvcast.chromecast.tv.syleto.R
import javax.inject.Inject
import app.media.EventTrackerManager
import app.binding.BaseBindingLayout

class PremiumView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    @Inject
    lateinit var eventTracker: EventTrackerManager

    override fun getLayoutId(): Int {
        return R.layout.item_premium_view
    }

    override fun bindViews() {
        (binding as ItemPremiumViewBinding).apply {
            // The merged click handler's code 28: logs the banner click and opens the premium
            // screen over the current activity.
            root.setOnClickListener(a_2(this@PremiumView, 28))
        }
        val message = context.getString(R.string.try_it_now_and_get_3_days_free)
        val spannableTitle = SpannableString(message)
        // indexOf returns -1 when a translation lacks the text, and the guards below then skip
        // that span.
        val normalIndex = message.indexOf("FREE")
        val highlightIndex = message.indexOf("3")
        if (highlightIndex >= 0) {
            // Covers one character at the first "3". In a message like "Try it now and get 3 days
            // FREE", that is index 19, and "FREE" spans 26 to 30.
            spannableTitle.setSpan(RelativeSizeSpan(1.3f), highlightIndex, highlightIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (normalIndex >= 0) {
            // The length of 4 matches "FREE"; only its first occurrence is enlarged.
            spannableTitle.setSpan(RelativeSizeSpan(1.3f), normalIndex, normalIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (binding as ItemPremiumViewBinding).title.text = spannableTitle
    }
}
