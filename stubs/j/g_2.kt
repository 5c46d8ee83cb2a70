// Stand-in for the cascading menu popup's hover runnable (library-internal): it closes the menu
// shown after the hovered one, then opens the hovered item's sub-menu when it has one.
package j

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class g_2(
    private val owner: Any?,
    private val next: h_2?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        next?.b?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 0)
        }
    }
}
