/*
 * Switches the Roku remote to touch mode for kind 0 or directional mode otherwise through
 * updateRokuModeButtons, then moves the pager to currentMode's page, which already names the new
 * mode because the update runs first.
 */
package app.remote.handler

import android.view.View
import com.syleto.tvcast.ui.remote.fragment.RokuRemoteFragment
import app.databinding.RemoteControlBinding10
import handler.RokuMode as RokuRemoteMode

class RokuTabClickListener(
    private val fragment: RokuRemoteFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (kind) {
        0 -> fragment.updateRokuModeButtons(RokuRemoteMode.TOUCH).also { (fragment.binding as RemoteControlBinding10).pager.currentItem = fragment.currentMode.pageIndex }
        else -> fragment.updateRokuModeButtons(RokuRemoteMode.DIRECTIONAL).also { (fragment.binding as RemoteControlBinding10).pager.currentItem = fragment.currentMode.pageIndex }
    }

}
