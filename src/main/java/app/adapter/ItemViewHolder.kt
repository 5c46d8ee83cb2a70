package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holding its data binding (also imported as BindingViewHolder).
 */
class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
