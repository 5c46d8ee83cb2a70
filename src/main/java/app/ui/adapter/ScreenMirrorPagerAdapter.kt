/*
 * Supplies a ViewPager2 with three mirroring screens in order: direct, smart and web. Each is
 * built once at construction. createFragment returns the stored instance for a position, so
 * positions must be 0 to 2.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.main.fragment.DirectMirrorFragment
import com.syleto.tvcast.ui.main.fragment.SmartMirrorFragment
import com.syleto.tvcast.ui.main.fragment.WebMirrorFragment

class ScreenMirrorPagerAdapter(fa: ScreenMirrorActivity) : FragmentStateAdapter(fa) {
    val fragments = arrayListOf<Fragment>()

    init {
        fragments.add(DirectMirrorFragment())
        fragments.add(SmartMirrorFragment())
        fragments.add(WebMirrorFragment())
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
