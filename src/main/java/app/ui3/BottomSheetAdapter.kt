/*
 * Inflates item_bottom_sheet_layout rows through data binding. For each position it checks the
 * item, sets it as binding variable 2, and attaches to the row's root layout a ClickDispatcher
 * built from this adapter, 1 and the item.
 */
package app.ui3

import peldero.ClickDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.ItemAdapter
import app.adapter.ItemViewHolder
import com.tvcast.chromecast.tv.syleto.R
import app.ui.base.ConstraintLinearBinding as ItemBottomSheetLayoutBinding
import validation.ItemValidator

class BottomSheetAdapter : ItemAdapter(arrayListOf()) {
    override fun bindItem(holder: ItemViewHolder?, position: Int) {
        val item = items[position]
        ItemValidator.check(item)
        val binding = holder?.binding as ItemBottomSheetLayoutBinding
        binding.rootLayout.setOnClickListener(ClickDispatcher(this, 1, item))
        binding.setVariable(2, item)
        // Binding right away, not on the next frame, keeps a recycled row from briefly showing its
        // previous item.
        binding.executePendingBindings()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<ItemBottomSheetLayoutBinding>(
                LayoutInflater.from(parent?.context), R.layout.item_bottom_sheet_layout, parent, false
            )
        )
    }

}
