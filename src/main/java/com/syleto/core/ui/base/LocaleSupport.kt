/*
 * Switches a context's resources to the given language, in place.
 */
package com.syleto.core.ui.base

import android.content.Context
import java.util.Locale

/** Shows a screen's resources in the chosen language. */
object LocaleSupport {
    @Suppress("DEPRECATION")
    fun apply(context: Context, languageCode: String) {
        val resources = context.resources
        val configuration = resources.configuration
        val locale = Locale(languageCode)
        // Locale equality covers country too, so a current locale of en_US against "en" still
        // triggers the update.
        if (configuration.locales[0] == locale) return
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
