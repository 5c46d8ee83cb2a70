// Stand-in for the Meta SDK's view hierarchy helpers under their recovered name: parentOf is a
// view's parent group (null when none), childrenOf a group's children (none for other views),
// labelOf a text view's hint ("" for other views).
package views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object DeviceEntry {
    @JvmStatic
    fun parentOf(view: View): ViewGroup? = view.parent as? ViewGroup

    @JvmStatic
    fun childrenOf(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()

    @JvmStatic
    fun labelOf(view: View): String = (view as? TextView)?.hint?.toString() ?: ""
}
