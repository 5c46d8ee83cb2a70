package app.bottombar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.ItemAdapter
import app.adapter.ItemViewHolder
import app.databinding.ContentBinding
import com.tvcast.chromecast.tv.syleto.R

/**
 * The bottom bar's tabs. The list comes from the bar's data binding (variable 9, the menu list);
 * a tap selects that tab and tells the bar's listener, also when the tab was already selected.
 */
class BottomBarAdapter(val context: Context, val listener: BottomBarHolder) : ItemAdapter(arrayListOf()) {

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ContentBinding>(
            LayoutInflater.from(parent?.context ?: context), R.layout.item_bottom_bar_layout, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun bindItem(holder: ItemViewHolder?, position: Int) {
        val item = items[position] as BottomBarMenu
        val binding = holder?.binding as ContentBinding
        binding.rootLayout.setOnClickListener { select(item) }
        // 8 is the data binding variable id of one tab
        binding.setVariable(8, item)
        binding.executePendingBindings()
    }

    private fun select(menu: BottomBarMenu) {
        val selectedIndex = items.indexOfFirst { (it as BottomBarMenu).selected }
        val newIndex = items.indexOfFirst { (it as BottomBarMenu).type == menu.type }
        if (selectedIndex != newIndex) {
            items.forEach { (it as BottomBarMenu).selected = it.type == menu.type }
            if (selectedIndex >= 0) notifyItemChanged(selectedIndex)
            if (newIndex >= 0) notifyItemChanged(newIndex)
        }
        listener.bottomBar.listener?.onMenuItemSelected(menu)
    }
}
