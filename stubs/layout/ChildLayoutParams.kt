// Stand-in for a layout library's child layout params that the comparator of kind 3 reads: overlay
// children are drawn after the others, each group in ascending order. Only the members that the
// project reads are written.
package layout

import android.view.ViewGroup

open class ChildLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    @JvmField
    var isOverlay: Boolean = false

    @JvmField
    var order: Int = 0
}
