package language

import app.databinding.LanguageBinding
import com.syleto.tvcast.ui.setting.activity.LanguageActivity

/**
 * What a language row's click needs (the language screen and its binding): the language list's
 * adapter keeps it, and the row click reads the screen's settings and retitles its toolbar.
 * LanguageActivity knows it as LanguageItemClickListener, the click dispatcher as LanguageHolder.
 */
class LanguageSelectListener(val activity: LanguageActivity, val binding: LanguageBinding)
