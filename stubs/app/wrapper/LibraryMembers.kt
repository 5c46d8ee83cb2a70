// Stand-in for library members that ServiceWrapper's merged cases read on real classes although the
// served versions keep them private (read and written here through their declared fields) or lack
// them (Toolbar's menu host, which the served appcompat has not: it holds no menu providers).
package app.wrapper

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat

private fun Any.readField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun Any.writeField(owner: Class<*>, name: String, value: Any?) =
    owner.getDeclaredField(name).also { it.isAccessible = true }.set(this, value)

/** The last insets the layout took (mLastInsets). */
internal var CoordinatorLayout.p: WindowInsetsCompat?
    get() = lastWindowInsets
    set(value) = writeField(CoordinatorLayout::class.java, "mLastInsets", value)

/** Whether the layout draws the status-bar background (mDrawStatusBarBackground). */
internal var CoordinatorLayout.q: Boolean
    get() = readField(CoordinatorLayout::class.java, "mDrawStatusBarBackground") as Boolean
    set(value) = writeField(CoordinatorLayout::class.java, "mDrawStatusBarBackground", value)

/**
 * The menu view's menu-builder callback (mMenuBuilderCallback; the case's shrunk name x is taken by
 * View's own x, so the caller uses this name).
 */
internal val ActionMenuView.menuBuilderCallback: MenuBuilder.Callback?
    get() = readField(ActionMenuView::class.java, "mMenuBuilderCallback") as MenuBuilder.Callback?

/** The menu view's item-click listener (mOnMenuItemClickListener). */
internal val ActionMenuView.C: ActionMenuView.OnMenuItemClickListener?
    get() = readField(ActionMenuView::class.java, "mOnMenuItemClickListener") as ActionMenuView.OnMenuItemClickListener?

/**
 * The menu view's presenter (mPresenter, of a class the served appcompat keeps package-private): the
 * view itself stands for it when it has one, since its public isOverflowMenuShowing asks the presenter.
 */
internal val ActionMenuView.v: ActionMenuView?
    get() = if (readField(ActionMenuView::class.java, "mPresenter") == null) null else this

/** The toolbar's menu view (mMenuView). */
internal val Toolbar.b: ActionMenuView
    get() = readField(Toolbar::class.java, "mMenuView") as ActionMenuView

/** The toolbar's item-click listener (mOnMenuItemClickListener). */
internal val Toolbar.K: Toolbar.OnMenuItemClickListener?
    get() = readField(Toolbar::class.java, "mOnMenuItemClickListener") as Toolbar.OnMenuItemClickListener?

/** The toolbar's menu host: the served appcompat has none, so it has no providers. */
internal val Toolbar.I: ToolbarMenuHost
    get() = ToolbarMenuHost()

/** d lists the menu providers; J() tells whether one of them handled the selected item. */
internal class ToolbarMenuHost {
    @JvmField
    val d: MutableList<Any?> = ArrayList()

    fun J(): Boolean = false
}
