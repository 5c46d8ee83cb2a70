// Stand-in for appcompat's action menu presenter, whose callback g and menu d are internal to
// appcompat (compat.BridgeAdapter's presenter callback reads them). Only the members that the
// project reads are written.
package androidx.appcompat.widget

import menu.MenuModel
import menu.PresenterCallback

open class m_2 {
    @JvmField
    var g: PresenterCallback? = null

    @JvmField
    var d: MenuModel? = null
}
