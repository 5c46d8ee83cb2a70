/*
 * Pairs a tab's name, which defaults to "Home", with the fragment it shows.
 */
package app.browser.model

import androidx.fragment.app.Fragment

data class Tab(
    val name: String = "Home",
    val fragment: Fragment
)
