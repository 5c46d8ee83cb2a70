package app.bottombar

import menu.MenuType

/**
 * One bottom-bar tab: its type, its icon and whether it is the selected one.
 */
class BottomBarMenu(
    @JvmField val type: MenuType,
    @JvmField val iconRes: Int,
    @JvmField var selected: Boolean = false
)
