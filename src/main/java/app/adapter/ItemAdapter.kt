/*
 * Base RecyclerView adapter that routes the framework hooks to two abstract methods. Creation goes
 * to createItemViewHolder, binding goes to bindItem, and the count comes from the replaceable
 * items list. The create, bind and count overrides are final, so subclasses supply only the two
 * abstract methods.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemAdapter(var items: List<Any>) : RecyclerView.Adapter<ItemViewHolder>() {
    abstract fun createItemViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder
    abstract fun bindItem(holder: ItemViewHolder?, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item uses the same view type; the lookup still fails for an invalid position.
        items[position]
        return 1
    }

    final override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
