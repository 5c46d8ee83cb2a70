/*
 * Shows a row of bottom bar menu items in a horizontal RecyclerView, where each item gets an equal
 * slice of the row's width. Assigning data installs the layout manager, marks the first item
 * selected and pushes the list into the binding. bindViews supplies the adapter, whose holder is
 * tied back to this view.
 */
package com.syleto.tvcast.ui.main.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBindingLayout
import app.bottombar.BottomBarAdapter
import app.bottombar.BottomBarHolder
import app.bottombar.BottomBarListener
import app.bottombar.BottomBarMenu
import app.databinding.ItemListBinding
import com.tvcast.chromecast.tv.syleto.R

class BottomBarView(
    context: Context, attrs: AttributeSet?
) : BaseBindingLayout(context, attrs) {

    var listener: BottomBarListener? = null

    override fun getLayoutId(): Int = R.layout.item_bottom_bar_view

    var data: List<BottomBarMenu> = ArrayList()
        set(value) {
            field = value
            // An empty list is only stored: the layout manager and binding keep their old state,
            // so the previous items stay on screen.
            if (value.isEmpty()) {
                return
            }

            // Every item gets an equal share of the list's width
            (binding as ItemListBinding).recyclerView.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                        // For example, a 1080 px list with four items forces each child to 270 px,
                        // and the check always passes so every item is resized this way.
                        lp?.width = (binding as ItemListBinding).recyclerView.width / value.size
                        return true
                    }
                }

            data.firstOrNull()?.selected = true
            // 9 is the data binding variable id of the menu list
            binding.setVariable(9, data)
            binding.executePendingBindings()
        }


    override fun bindViews() {
        (binding as ItemListBinding).recyclerView.adapter = BottomBarAdapter(context, BottomBarHolder(this))
    }
}
