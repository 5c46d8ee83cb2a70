/*
 * Handles the Samsung remote mode tabs: kind 0, kind 1 and other kinds select number, touch and
 * directional mode through updateSamsungModeButtons, then move viewPager to currentMode's page.
 */
package app.remote.handler

import android.view.View
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import app.databinding.RemoteControlLayoutBinding
import handler.SamsungMode as SamsungRemoteMode

class SamsungTabClickListener(
    private val fragment: SamsungRemoteFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (kind) {
        // Updating the buttons first lets currentMode.pageIndex name the new page; the cast throws
        // if the binding is not RemoteControlLayoutBinding.
        0 -> fragment.updateSamsungModeButtons(SamsungRemoteMode.NUMBER).also { (fragment.binding as RemoteControlLayoutBinding).viewPager.currentItem = fragment.currentMode.pageIndex }
        1 -> fragment.updateSamsungModeButtons(SamsungRemoteMode.TOUCH).also { (fragment.binding as RemoteControlLayoutBinding).viewPager.currentItem = fragment.currentMode.pageIndex }
        else -> fragment.updateSamsungModeButtons(SamsungRemoteMode.DIRECTIONAL).also { (fragment.binding as RemoteControlLayoutBinding).viewPager.currentItem = fragment.currentMode.pageIndex }
    }

}
