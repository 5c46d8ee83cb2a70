/*
 * When the user swipes a remote's pager, onPageSelected maps the new page index to that remote's
 * mode through the mode enum's fromPageIndex and hands it to the fragment, so its mode buttons
 * follow the pager. The kind given at construction picks both the fragment cast and the enum; a
 * fragment of another class makes the cast throw ClassCastException. Scroll progress and
 * scroll-state callbacks are ignored.
 */
package app.remote.handler

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.GeneralRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.RokuRemoteFragment
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import handler.LgMode
import handler.RokuMode
import handler.SamsungMode

/**
 * Keeps a remote screen's mode buttons in step with its pager when the user swipes. Kinds 0 to 4
 * are the Android, general, LG, Roku and Samsung remotes.
 */
class RemotePageChangeListener(
    private val fragment: Fragment,
    private val kind: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Any kind other than 0 to 3 takes the Samsung branch.
        when (kind) {
            // A page with no matching mode, such as 5, falls back to DIRECTIONAL.
            0 -> (fragment as AndroidRemoteFragment).setRemoteMode(RemoteMode.fromPageIndex(position))
            // Every page but 0 gives TOUCH, so page 2 is a touch pad too.
            1 -> (fragment as GeneralRemoteFragment).setRemoteMode(GeneralRemoteMode.fromPageIndex(position))
            2 -> (fragment as LGRemoteFragment).updateLgModeButtons(LgMode.fromPageIndex(position))
            3 -> (fragment as RokuRemoteFragment).updateRokuModeButtons(RokuMode.fromPageIndex(position))
            else -> (fragment as SamsungRemoteFragment).updateSamsungModeButtons(SamsungMode.fromPageIndex(position))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
