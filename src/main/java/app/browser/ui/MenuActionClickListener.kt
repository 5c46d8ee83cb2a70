/*
 * Handles taps on the bottom menu's buttons, with each listener instance fixed to one action code.
 * A tap reaches the browser activity through the menu view's listener, cast to
 * BrowserActivityHolder, and acts on the pager's current tab: forward, back, home or search
 * toggling, and opening or closing tabs. Entering add mode enables pager swipe; opening or closing
 * a tab leaves add mode and disables swipe again.
 */
package app.browser.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import browserhelpers.BrowserActivityHolder
import app.browser.model.Tab
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.widget.MenuBottomView
import com.syleto.tvcast.ui.browser.activity.YoutubeBrowserActivity

/**
 * action picks the branch in onClick: 0 through 6 have their own cases, and any other value closes
 * the current tab.
 */
class MenuActionClickListener(val menuView: MenuBottomView, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        with(menuView) {
            when (action) {
                // Forward
                0 -> {
                    // Copying the property into a local lets the null check smart-cast it; the
                    // cast below still throws ClassCastException if the listener is another type.
                    val listener = listener
                    if (listener != null) {
                        val activity = (listener as BrowserActivityHolder).activity
                        val fragment =
                            activity.fragments[activity.binding.myPager.currentItem].fragment
                        if (fragment is BrowserFragment) {
                            if (fragment.isBound()) {
                                val webView = fragment.binding.webView
                                // Out of search mode with the web area hidden, Forward shows the
                                // page again; a shown page goes forward.
                                if (!fragment.searchActive && fragment.binding.swipeRefreshView.visibility != View.VISIBLE && webView.canGoForward()) {
                                    fragment.setSearchMode(true)
                                } else if (webView.canGoForward()) {
                                    webView.goForward()
                                }
                            }
                            // Runs even when the fragment is not bound, so navigation is refreshed
                            // whether or not anything moved.
                            activity.updateNavigation()
                        }
                    }
                }
                // Back
                1 -> {
                    val listener = listener
                    if (listener != null) {
                        val activity = (listener as BrowserActivityHolder).activity
                        val fragment = activity.fragments[activity.binding.myPager.currentItem].fragment
                        if (fragment is BrowserFragment) {
                            fragment.handleBack(false)
                            activity.updateNavigation()
                        }
                    }
                }
                // Only a null listener is skipped; a non-null listener that is not a
                // BrowserActivityHolder still fails the cast.
                2 -> {
                    (listener as BrowserActivityHolder?)?.activity?.onSourcesLoaded()
                }
                // Enter add mode
                3 -> {
                    // Undone by action 6 and the default case, which set addMode back to false and
                    // disable swipe.
                    addMode = true
                    (listener as BrowserActivityHolder?)?.activity?.setSwipeEnabled(true)
                }
                // Home
                4 -> {
                    val listener = listener
                    if (listener != null) {
                        val activity = (listener as BrowserActivityHolder).activity
                        val fragment =
                            activity.fragments[activity.binding.myPager.currentItem].fragment
                        if (fragment is BrowserFragment) {
                            // On the YouTube activity, Home only loads the YouTube start page, and
                            // only for a bound YouTube tab; this branch skips updateNavigation.
                            if (activity is YoutubeBrowserActivity) {
                                if (fragment.isBound() && fragment.isYoutube()) {
                                    fragment.navigate("https://www.youtube.com/")
                                }
                            } else {
                                if (fragment.isBound()) {
                                    // Outside search mode, Home clears the current URL and opens
                                    // search with focus and keyboard; inside search mode it closes
                                    // search, so repeated taps toggle.
                                    if (!fragment.searchActive) {
                                        fragment.currentUrl = null
                                        fragment.setSearchMode(true)
                                        val searchView = fragment.binding.toolbar.searchBar
                                        searchView.typedBinding.tvSearch.requestFocus()
                                        val editText = searchView.typedBinding.tvSearch
                                        val imm: InputMethodManager =
                                            editText.context.getSystemService(
                                                Context.INPUT_METHOD_SERVICE
                                            ) as InputMethodManager
                                        // The keyboard is requested only if the field actually
                                        // took focus.
                                        if (editText.requestFocus()) {
                                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                                        }

                                        // Cleared after focusing, so the search bar always opens
                                        // empty.
                                        searchView.typedBinding.tvSearch.setText(null)
                                    } else {
                                        fragment.setSearchMode(false)
                                    }
                                }
                                activity.updateNavigation()
                            }
                        }
                    }
                }
                // Action 5 has no effect, not even on add mode or swipe.
                5 -> {

                }
                // Open a new tab
                6 -> {
                    val listener = listener
                    if (listener != null) {
                        val activity = (listener as BrowserActivityHolder).activity
                        val tabs = activity.fragments
                        val isYoutube = activity is YoutubeBrowserActivity
                        val connected = activity.connected
                        // The new tab's mode comes from the activity type and its connected flag
                        // at this moment, passed as arguments before the fragment is added.
                        val fragment = BrowserFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("IS_YOUTUBE", isYoutube)
                        bundle.putBoolean("IS_CONNECTED", connected)
                        fragment.arguments = bundle
                        tabs.add(Tab(fragment = fragment))
                        val adapter = activity.binding.myPager.adapter
                        if (adapter != null) {
                            // The tab is appended before notifying, so the adapter already counts
                            // it; with 2 tabs, the new one lands at index 2, which is both
                            // inserted and selected.
                            adapter.notifyItemInserted(tabs.size - 1)
                        }
                        activity.binding.myPager.setCurrentItem(tabs.size - 1)
                    }
                    (listener as BrowserActivityHolder?)?.activity?.setSwipeEnabled(false)
                    // Runs even when the listener is null, so addMode is always cleared here.
                    addMode = false
                }
                // Close the current tab
                else -> {
                    val listener = listener
                    if (listener != null) {
                        val activity = (listener as BrowserActivityHolder).activity
                        // The last remaining tab is never closed; with one tab, this action only
                        // leaves add mode.
                        if (activity.fragments.size > 1) {
                            val currentItem = activity.binding.myPager.currentItem
                            activity.fragments.removeAt(currentItem)
                            val adapter = activity.binding.myPager.adapter
                            if (adapter != null) {
                                adapter.notifyItemRemoved(currentItem)
                            }
                            // Selection goes to the last tab, not the closed tab's neighbour:
                            // closing index 0 of 3 tabs leaves 2 and selects index 1.
                            activity.binding.myPager.setCurrentItem(activity.fragments.size - 1)
                        }
                    }
                    (listener as BrowserActivityHolder?)?.activity?.setSwipeEnabled(false)
                    addMode = false
                }
            }
        }
    }
}
