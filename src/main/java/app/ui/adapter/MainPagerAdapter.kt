/*
 * Supplies a ViewPager2 with four fixed top-level screens in this order: cast, remote, channel and
 * settings. Each fragment is built once, when the adapter is created. createFragment returns that
 * same instance for its position rather than making a new one.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.remote.fragment.ChannelFragment
import com.syleto.tvcast.ui.remote.fragment.RemoteFragment
import com.syleto.tvcast.ui.setting.fragment.SettingFragment

class MainPagerAdapter(fragmentActivity: MainActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments = arrayListOf<Fragment>()

    init {
        fragments.add(CastFragment())
        fragments.add(RemoteFragment())
        fragments.add(ChannelFragment())
        fragments.add(SettingFragment())
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
