package recycler

import androidx.recyclerview.widget.RecyclerView

/** Makes [decoration] the list's only item decoration, so setting it up again does not stack gaps. */
fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(decoration)
}
