/*
 * Gives each SettingsItem a drawable and a localized title through two when expressions with no
 * else branch, so a new SettingsItem value fails to compile until both get a branch.
 */
package com.syleto.tvcast.model.model

import android.content.Context
import com.tvcast.chromecast.tv.syleto.R

/**
 * FAQ and CAST_GUIDE share the same cast icon, so the icon alone cannot tell those two rows apart.
 */
fun SettingsItem.getIcon(context: Context) = when (this) {
    SettingsItem.FAQ -> R.drawable.ic_setting_cast
    SettingsItem.CAST_GUIDE -> R.drawable.ic_setting_cast
    SettingsItem.REMOTE_GUIDE -> R.drawable.ic_setting_remote
    SettingsItem.MIRROR_GUIDE -> R.drawable.ic_setting_mirror
    SettingsItem.LANGUAGE -> R.drawable.ic_setting_language
    SettingsItem.SHARE -> R.drawable.ic_setting_share
    SettingsItem.CONTACT_US -> R.drawable.ic_setting_feedback
    SettingsItem.RATE_US -> R.drawable.ic_setting_contact
    SettingsItem.PRIVACY -> R.drawable.ic_setting_privacy
    SettingsItem.TERM_OF_USE -> R.drawable.ic_setting_term
}

/**
 * Each title is read from string resources at call time, so it follows the Context's current
 * locale rather than being cached.
 */
fun SettingsItem.getTitle(context: Context) = when (this) {
    SettingsItem.FAQ -> context.getString(R.string.tutorials_faqs)
    SettingsItem.CAST_GUIDE -> context.getString(R.string.cast_tv_guide)
    SettingsItem.REMOTE_GUIDE -> context.getString(R.string.remote_tv)
    SettingsItem.MIRROR_GUIDE -> context.getString(R.string.screen_mirror_guide)
    SettingsItem.LANGUAGE -> context.getString(R.string.language)
    SettingsItem.SHARE -> context.getString(R.string.share_app)
    SettingsItem.CONTACT_US -> context.getString(R.string.contact_us)
    SettingsItem.RATE_US -> context.getString(R.string.rate_us)
    SettingsItem.PRIVACY -> context.getString(R.string.privacy_policy)
    SettingsItem.TERM_OF_USE -> context.getString(R.string.terms_of_use)
}
