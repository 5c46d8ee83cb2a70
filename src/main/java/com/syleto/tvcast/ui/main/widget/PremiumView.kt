package com.syleto.tvcast.ui.main.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import com.syleto.tvcast.common.Constants
import app.databinding.TitleMessageBinding as ItemPremiumViewBinding
import com.tvcast.chromecast.tv.syleto.R
import extensions.navigateTo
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
            // Opens the premium screen with placement "premium_view", then logs the click with the
            // same placement.
            container.setOnClickListener {
                context.navigateTo(Constants.ActivityId.PREMIUM) {
                    "placement" to "premium_view"
                    "from_soap" to false
                    "from_tutorial" to false
                    "inApplicationSplash" to false
                }
                eventTracker.logClickScreenWithOffer("premium_view")
            }
        }
        val message = context.getString(R.string.try_it_now_and_get_3_days_free)
        val spannableTitle = SpannableString(message)
        // Enlarges the first "3" and the first "FREE" (4 characters) by 1.3×. Matching is
        // case-sensitive, and each span is skipped when its text is absent, e.g. in a translated
        // string.
        val normalIndex = message.indexOf("FREE")
        val highlightIndex = message.indexOf("3")
        if (highlightIndex >= 0) {
            spannableTitle.setSpan(RelativeSizeSpan(1.3f), highlightIndex, highlightIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (normalIndex >= 0) {
            spannableTitle.setSpan(RelativeSizeSpan(1.3f), normalIndex, normalIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (binding as ItemPremiumViewBinding).title.text = spannableTitle
    }
}
