package app.bottombar

/**
 * Told about every tap on a bottom-bar tab.
 */
fun interface BottomBarListener {
    fun onMenuItemSelected(menuItem: BottomBarMenu)
}
