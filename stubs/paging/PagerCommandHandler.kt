// Stand-in for ViewPager2's accessibility provider under the merged holder's name: pager is the
// ViewPager2 it moves, t whether user input may move it, c(item, smooth) moves it.
package paging

import androidx.viewpager2.widget.ViewPager2

class PagerCommandHandler(viewPager: ViewPager2) {
    @JvmField val pager = Pager(viewPager)

    class Pager(private val viewPager: ViewPager2) {
        val t: Boolean get() = viewPager.isUserInputEnabled

        fun c(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)
    }
}
