// Stand-in for one showing menu of the cascading menu popup (library-internal): b is its menu.
package j

import androidx.appcompat.view.menu.MenuBuilder

class h_2(@JvmField val b: MenuBuilder)
