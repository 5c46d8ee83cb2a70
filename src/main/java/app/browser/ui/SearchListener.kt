package app.browser.ui

/** Receives what the user asks the browser to open: typed text or a bookmark's url. */
interface SearchListener {
    fun onSearch(query: String)
}
