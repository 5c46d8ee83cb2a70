/*
 * Marks each default language whose code matches the saved code as selected, then appends all
 * defaults to the view model's items.
 */
package language

import com.syleto.tvcast.model.model.LanguageItem
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel

class DefaultLanguageSelector(private val viewModel: LanguageViewModel) {
    fun select() {
        val defaults = LanguageItem.getDefaults(viewModel.context)
        defaults.forEach { item ->
            item.isSelected =
                (viewModel.lazyLanguages.value as SharedPrefsSettings).currentCodeLang == item.code
        }
        // With no match, this falls back to the "en" item; if that is absent too, none is
        // selected.
        if (defaults.none { it.isSelected }) defaults.firstOrNull { it.code == "en" }?.isSelected =
            true
        viewModel.items.addAll(defaults)
    }
}
