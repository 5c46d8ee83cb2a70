package app.util

import android.content.Context
import android.content.Intent
import extensions.putExtras
import localization.setLocale

/**
 * Static helpers the click dispatcher calls by this name; each hands on to the project's own
 * extension that does the work.
 */
object BindingAdapters {

    /**
     * Puts each pair into the intent as an extra (extensions.putExtras); no pairs leave it as it
     * is.
     */
    @JvmStatic
    fun putArgs(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = intent.putExtras(*pairs)

    /**
     * Applies the language to the context's resources (localization.setLocale).
     */
    @JvmStatic
    fun setLocale(context: Context, languageCode: String) = context.setLocale(languageCode)
}
