// Stand-in for appcompat's internal menu: rootMenu is the top menu it belongs to (itself for a top
// menu) and close closes it. Only the members that the project calls are written.
package menu

open class MenuModel {
    open fun rootMenu(): MenuModel = this

    open fun close(allMenusAreClosing: Boolean) {}
}
