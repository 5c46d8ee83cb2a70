// Stand-in for appcompat's internal submenu: it belongs to parent's root menu and opens from item.
package menu

import android.view.MenuItem

open class SubMenuModel(@JvmField val parent: MenuModel, @JvmField val item: MenuItem?) : MenuModel() {
    override fun rootMenu(): MenuModel = parent.rootMenu()
}
