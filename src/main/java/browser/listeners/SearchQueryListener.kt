package browser.listeners

import app.browser.ui.SearchListener
import com.syleto.browser.fragment.BrowserFragment

/** Opens each query in the fragment's web view. */
class SearchQueryListener(val fragment: BrowserFragment) : SearchListener {
    override fun onSearch(query: String) {
        fragment.navigate(query)
    }
}
