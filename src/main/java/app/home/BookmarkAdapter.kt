package app.home

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.browser.model.Bookmark
import app.browser.ui.SearchListener

/** The browser home grid: one icon per bookmark; a tap opens the bookmark's url. */
class BookmarkAdapter(
    private val context: Context,
    private val items: MutableList<Bookmark>,
    private val listener: SearchListener
) : RecyclerView.Adapter<BookmarkAdapter.ViewHolder>() {

    class ViewHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // No layout params of its own: the grid gives each cell its params and size.
        return ViewHolder(AppCompatImageView(context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookmark = items[position]
        val image = bookmark.image
        if (image != null) holder.imageView.setImageResource(image) else holder.imageView.setImageDrawable(null)
        holder.imageView.contentDescription = bookmark.name.ifEmpty { bookmark.url }
        holder.imageView.setOnClickListener { listener.onSearch(bookmark.url) }
    }

    override fun getItemCount(): Int = items.size
}
