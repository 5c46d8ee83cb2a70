package localization

import android.content.Context
import com.syleto.core.ui.base.LocaleSupport

/** Shows this context's resources in the given language (see LocaleSupport). */
fun Context.setLocale(languageCode: String) = LocaleSupport.apply(this, languageCode)
