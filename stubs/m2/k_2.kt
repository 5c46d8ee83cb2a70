// Stand-in for the pager's accessibility provider (library-internal): h is the pager it serves.
package m2

import androidx.viewpager2.widget.ViewPager2

class k_2(@JvmField val h: ViewPager2)
