package app.settings

import androidx.fragment.app.Fragment

/**
 * The listener a settings list hands to MediaAdapter (its setting mode). A tap on a row goes to
 * ClickDispatcher's settings branch, which reads the screen from here: kind 0 is HowToUseFragment
 * (the guide rows), any other kind is SettingFragment.
 */
class SettingHolder(val fragment: Fragment, val kind: Int)
