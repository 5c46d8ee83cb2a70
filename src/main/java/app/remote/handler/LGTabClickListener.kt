/*
 * Handles the LG remote mode tabs: kind 0, kind 1 and other kinds select number, touch and
 * directional mode through updateLgModeButtons, then move legacyPager to currentMode's page.
 */
package app.remote.handler

import android.view.View
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import app.databinding.RemoteViewPagerBinding
import handler.LgMode as ServiceCallback

class LGTabClickListener(
    private val fragment: LGRemoteFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (kind) {
        // Updating the buttons first lets currentMode.pageIndex name the new page; the cast throws
        // if the binding is not RemoteViewPagerBinding.
        0 -> fragment.updateLgModeButtons(ServiceCallback.NUMBER).also { (fragment.binding as RemoteViewPagerBinding).legacyPager.currentItem = fragment.currentMode.pageIndex }
        1 -> fragment.updateLgModeButtons(ServiceCallback.TOUCH).also { (fragment.binding as RemoteViewPagerBinding).legacyPager.currentItem = fragment.currentMode.pageIndex }
        else -> fragment.updateLgModeButtons(ServiceCallback.DIRECTIONAL).also { (fragment.binding as RemoteViewPagerBinding).legacyPager.currentItem = fragment.currentMode.pageIndex }
    }

}
