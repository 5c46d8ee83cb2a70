package language

import app.databinding.LanguageBinding
import com.syleto.tvcast.ui.setting.activity.LanguageActivity

/**
 * The language list's holder: MultiTypeAdapter keeps it in its context slot, and ClickDispatcher's
 * language branch (kind 12) reads the screen and its binding from here when a row is tapped.
 */
class LanguageSelectListener(val activity: LanguageActivity, val binding: LanguageBinding)
