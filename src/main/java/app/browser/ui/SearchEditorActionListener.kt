/*
 * Starts navigation when the keyboard's search action fires: the field's text goes to the
 * listener's fragment, then the field loses focus and the keyboard is hidden.
 */
package app.browser.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import browserbinding.ItemSearchViewBinding as SearchBinding
import browser.listeners.SearchQueryListener
import com.syleto.browser.widget.SearchView

class SearchEditorActionListener(val searchView: SearchView, val searchBinding: SearchBinding) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        with(searchView) {
            // Returning false for any other action leaves it to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.let {
                    val url = v.text.toString()
                    (it as SearchQueryListener).fragment.navigate(url)
                }
                with(searchBinding.tvSearch) {
                    clearFocus()

                    val imm =
                        searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    // Uses the search field's window token; the keyboard is hidden even with no
                    // listener.
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
                return true
            }
            return false
        }
    }
}
