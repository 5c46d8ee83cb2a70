// Stand-in for appcompat's internal menu callback, as compat.BridgeAdapter implements it.
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean

    fun onMenuModeChange(menu: MenuModel?)
}
