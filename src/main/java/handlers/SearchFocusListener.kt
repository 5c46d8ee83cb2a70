package handlers

import android.view.View
import androidx.core.view.isVisible
import browserbinding.ItemSearchViewBinding

/**
 * Focus listener of the browser's search field (kind 2 is the only one built): the clear button
 * shows only while the field holds focus and text.
 */
class SearchFocusListener(private val binding: ItemSearchViewBinding, private val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (kind == 2) {
            binding.clearButton.isVisible = hasFocus && !binding.tvSearch.text.isNullOrEmpty()
        }
    }
}
