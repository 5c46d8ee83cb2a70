/*
 * Pairs a drawable resource id with a display name for each premium feature, and builds a fixed
 * list of six such entries whose names come from string resources resolved through the given
 * Context.
 */
package com.syleto.tvcast.model.model

import android.content.Context
import com.tvcast.chromecast.tv.syleto.R

data class PremiumFeature(
    val iconResId: Int,
    val name: String
) {
    companion object {
        /**
         * Takes a Context because each name is read with getString on every call, so the text
         * follows the current locale, while icons stay as raw resource ids; callers receive the
         * entries in the order listed here.
         */
        fun getDefaults(context: Context): List<PremiumFeature> {
            return listOf(
                PremiumFeature(
                    R.drawable.ic_premium_feature_1,
                    context.getString(R.string.screen_mirror)
                ),
                PremiumFeature(
                    R.drawable.ic_premium_feature_2,
                    context.getString(R.string.tv_keyboard_input)
                ),
                PremiumFeature(
                    R.drawable.ic_premium_feature_3,
                    context.getString(R.string.unlock_all_channels)
                ),
                PremiumFeature(
                    R.drawable.ic_premium_feature_4,
                    context.getString(R.string.remove_ads)
                ),
                PremiumFeature(
                    R.drawable.ic_premium_feature_5,
                    context.getString(R.string.handy_touchpad)
                ),
                PremiumFeature(
                    R.drawable.ic_premium_feature_6,
                    context.getString(R.string.cast_youtube)
                )
            )
        }
    }
}
