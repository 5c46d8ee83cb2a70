/*
 * Holds the pages of an intro sequence, each a banner drawable with up to two lines of text, and
 * getDefault builds the three standard pages from string resources.
 */
package com.syleto.tvcast.model.model

import android.content.Context
import com.tvcast.chromecast.tv.syleto.R

data class IntroData(var banner: Int, var content: String, var content2: String = "") {
    companion object {
        /**
         * Only the second page sets content2; the others keep the empty default. Each call returns
         * a new list with text in the Context's locale.
         */
        fun getDefault(context: Context): ArrayList<IntroData> {
            return arrayListOf(
                IntroData(
                    R.drawable.ic_intro_1,
                    context.getString(R.string.screen_mirroring)
                ),
                IntroData(
                    R.drawable.ic_intro_2,
                    context.getString(R.string.cast_local),
                    context.getString(R.string.photo_video_music)
                ),
                IntroData(
                    R.drawable.ic_intro_3,
                    context.getString(R.string.universal_tv_remote_control_for_all_brands)
                ),
            )
        }
    }
}
