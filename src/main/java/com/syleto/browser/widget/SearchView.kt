/*
 * Search bar built from its own layout. The text field shows a clear button only while it holds
 * text. Focus changes and editor actions go to separate handlers. The leading icon shows a
 * supplied bitmap or falls back to a tinted search drawable.
 */
package com.syleto.browser.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.binding.BaseBindingLayout
import app.browser.ui.SearchEditorActionListener
import app.browser.ui.SearchListener
import com.tvcast.chromecast.tv.syleto.R
import browserbinding.ItemSearchViewBinding
import handlers.SearchFocusListener

class SearchView(context: Context, attrs: AttributeSet?) : BaseBindingLayout(context, attrs) {
    var listener: SearchListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_search_view
    }

    override fun bindViews() {
        typedBinding.run {
            tvSearch.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // This runs after every edit, including the clear button's setText(""), so
                    // emptying the field also hides the button again.
                    override fun afterTextChanged(s: Editable?) {
                        clearButton.isVisible = !s.isNullOrEmpty()
                    }
                })
                onFocusChangeListener = SearchFocusListener(typedBinding, 2)
                setOnEditorActionListener(SearchEditorActionListener(this@SearchView, typedBinding))
            }

            clearButton.setOnClickListener { tvSearch.setText("") }
        }
    }


    /**
     * Casts the base binding on every read. It throws ClassCastException if the inflated binding
     * is not an ItemSearchViewBinding.
     */
    val typedBinding: ItemSearchViewBinding
        get() = binding as ItemSearchViewBinding

    fun setIcon(bitmap: Bitmap?) {
        // A bitmap is shown with its tint removed so its own colours appear. Null restores the
        // default ic_search drawable, tinted with colorTextDetail.
        if (bitmap != null) {
            typedBinding.icon.setImageBitmap(bitmap)
            typedBinding.icon.imageTintList = null
        } else {
            typedBinding.icon.setImageBitmap(null)
            typedBinding.icon.setImageResource(R.drawable.ic_search)
            typedBinding.icon.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.colorTextDetail))
        }
    }
}
