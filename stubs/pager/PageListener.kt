// Stand-in for the pager's page-change listener under the merged holder's name: the page chosen and
// the scroll state.
package pager

interface PageListener {
    fun onPageSelected(i: Int)

    fun onPageScrollStateChanged(i: Int)
}
