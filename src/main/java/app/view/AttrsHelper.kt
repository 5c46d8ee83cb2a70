package app.view

import androidx.recyclerview.widget.RecyclerView

/** Small view helpers the screens call. */
object AttrsHelper {
    /** Adds [decoration] to [recyclerView]. */
    @JvmStatic
    fun addSpacingDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }
}
