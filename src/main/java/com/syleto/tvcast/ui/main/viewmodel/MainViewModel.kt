/*
 * Holds the bottom bar's four entries, each a menu type paired with its icon drawable, in list
 * order cast, remote, channel, setting.
 */
package com.syleto.tvcast.ui.main.viewmodel

import app.viewmodel.base.BaseViewModel2 as BaseViewModel
import com.tvcast.chromecast.tv.syleto.R
import app.bottombar.BottomBarMenu
import menu.MenuType
import app.viewmodel2.Navigator

class MainViewModel(override val navigator: Navigator) : BaseViewModel(navigator) {
    val menuItems = arrayListOf(
        BottomBarMenu(MenuType.CAST, R.drawable.ic_menu_cast),
        BottomBarMenu(MenuType.REMOTE, R.drawable.ic_menu_remote),
        BottomBarMenu(MenuType.CHANNEL, R.drawable.ic_menu_channel),
        BottomBarMenu(MenuType.SETTING, R.drawable.ic_menu_setting)
    )
}
