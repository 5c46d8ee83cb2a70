/*
 * Splits the settings entries into two lists of icon-and-title items for the same context.
 * getDefaults keeps every entry except the three guide entries, in declaration order, and
 * getHowToUseDefaults returns just those three, in cast, mirror, remote order.
 */
package com.syleto.tvcast.model.model

import android.content.Context

object GuideItemProvider {

    fun getDefaults(context: Context): List<SettingItem> {
        return SettingsItem.entries
            .filter { it !in listOf(SettingsItem.CAST_GUIDE, SettingsItem.MIRROR_GUIDE, SettingsItem.REMOTE_GUIDE) }
            .map {
                SettingItem(it.getIcon(context), it.getTitle(context), it)
            }
    }

    fun getHowToUseDefaults(context: Context): List<SettingItem> {
        return listOf(SettingsItem.CAST_GUIDE, SettingsItem.MIRROR_GUIDE, SettingsItem.REMOTE_GUIDE)
            .map {
                SettingItem(it.getIcon(context), it.getTitle(context), it)
            }
    }
}
