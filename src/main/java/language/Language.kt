package language

import com.syleto.tvcast.model.model.LanguageItem
import services.AppServiceLocator

object Language {

    /**
     * The languages the picker lists, in the order of the bundled list, with the saved language
     * marked selected. When the saved code is empty or not in the list, "en" is marked.
     */
    fun getShowLanguages(): List<LanguageItem> {
        val locator = AppServiceLocator.getInstance()
        val languages = LanguageItem.getDefaults(locator.application)
        val saved = locator.settings().currentCodeLang
        languages.forEach { it.isSelected = it.code == saved }
        if (languages.none { it.isSelected }) languages.firstOrNull { it.code == "en" }?.isSelected = true
        return languages
    }
}
