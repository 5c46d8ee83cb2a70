// Stand-in for appcompat's internal menu presenter callback, as compat.BridgeAdapter implements it.
package menu

interface PresenterCallback {
    fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuModel?): Boolean
}
