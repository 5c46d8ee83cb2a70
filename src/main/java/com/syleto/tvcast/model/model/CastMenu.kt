/*
 * Describes one casting menu entry as a MediaType paired with an icon drawable, a background
 * drawable and a display name, and getDefaults builds the standard six entries from resources.
 */
package com.syleto.tvcast.model.model

import android.content.Context
import com.tvcast.chromecast.tv.syleto.R

data class CastMenu(
    val type: MediaType,
    val iconResId: Int,
    val bgResId: Int,
    val name: String
) {
    companion object {

        /**
         * Labels are read through the given Context, so they follow its current locale; entries
         * come back in a fixed order (IMAGE, VIDEO, AUDIO, WEB, GOOGLE_DRIVER, YOUTUBE) as a
         * fixed-size list backed by the array.
         */
        fun getDefaults(context: Context): List<CastMenu> {
            val images = context.getString(R.string.images)
            val video = context.getString(R.string.video)
            val music = context.getString(R.string.music)
            val web = context.getString(R.string.web)
            val driver = context.getString(R.string.driver)
            val youtube = context.getString(R.string.youtube)

            return arrayOf(
                CastMenu(MediaType.IMAGE, R.drawable.ic_menu_image, R.drawable.bg_image, images),
                CastMenu(MediaType.VIDEO, R.drawable.ic_menu_video, R.drawable.bg_video, video),
                CastMenu(MediaType.AUDIO, R.drawable.ic_menu_music, R.drawable.bg_music, music),
                CastMenu(MediaType.WEB, R.drawable.ic_menu_web, R.drawable.bg_web, web),
                CastMenu(
                    MediaType.GOOGLE_DRIVER,
                    R.drawable.ic_menu_driver,
                    R.drawable.bg_driver,
                    driver
                ),
                CastMenu(
                    MediaType.YOUTUBE,
                    R.drawable.ic_menu_youtube,
                    R.drawable.bg_youtube,
                    youtube
                ),
            ).asList()
        }
    }
}
