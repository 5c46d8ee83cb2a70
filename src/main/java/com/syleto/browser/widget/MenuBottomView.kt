/*
 * Bottom menu bar that builds its view from its own layout and wires eight buttons to click
 * listeners. Each listener gets this view and an index from 0 to 7. The addMode flag switches
 * which of two sub-layouts, ccAdd or ccMenu, is shown.
 */
package com.syleto.browser.widget

import android.content.Context
import android.util.AttributeSet
import app.binding.BaseBindingLayout
import app.browser.ui.MenuActionClickListener
import app.browser.ui.MenuBottomListener
import com.tvcast.chromecast.tv.syleto.R
import browserbinding.ItemMenuBottomViewBinding
import extensions.setVisible as applyVisibility

class MenuBottomView(context: Context, attrs: AttributeSet?) :
    BaseBindingLayout(context, attrs) {

    var listener: MenuBottomListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_menu_bottom_view
    }

    /**
     * Each index equals the button's name suffix, so button3 reports 3. Changing a number changes
     * what the listener is told about which button fired.
     */
    override fun bindViews() {
        typedBinding.button0.setOnClickListener(MenuActionClickListener(this, 0))
        typedBinding.button1.setOnClickListener(MenuActionClickListener(this, 1))
        typedBinding.button2.setOnClickListener(MenuActionClickListener(this, 2))
        typedBinding.button3.setOnClickListener(MenuActionClickListener(this, 3))
        typedBinding.button4.setOnClickListener(MenuActionClickListener(this, 4))
        typedBinding.button5.setOnClickListener(MenuActionClickListener(this, 5))
        typedBinding.button6.setOnClickListener(MenuActionClickListener(this, 6))
        typedBinding.button7.setOnClickListener(MenuActionClickListener(this, 7))
    }

    /**
     * Casts the base binding on every read. It throws ClassCastException if the inflated binding
     * is not an ItemMenuBottomViewBinding.
     */
    val typedBinding: ItemMenuBottomViewBinding
        get() = binding as ItemMenuBottomViewBinding

    var addMode: Boolean = false
        set(value) {
            field = value
            typedBinding.ccAdd.applyVisibility(!field)
            typedBinding.ccMenu.applyVisibility(field)
        }
}
