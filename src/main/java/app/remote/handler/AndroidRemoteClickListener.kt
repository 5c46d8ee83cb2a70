/*
 * Handles remote tab buttons: kinds 0 to 2 switch to number, touch or directional mode and page
 * the touch pager to match, and any other kind sends the keyboard key.
 */
package app.remote.handler

import android.view.View
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import app.databinding.RemoteControlBinding7

class AndroidRemoteClickListener(
    private val fragment: AndroidRemoteFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (kind) {
        // setRemoteMode runs first so remoteMode.pageIndex already names the new page; the cast
        // throws if the binding is not RemoteControlBinding7.
        0 -> fragment.setRemoteMode(RemoteMode.NUMBER).also { (fragment.binding as RemoteControlBinding7).touchPager.currentItem = fragment.remoteMode.pageIndex }
        1 -> fragment.setRemoteMode(RemoteMode.TOUCH).also { (fragment.binding as RemoteControlBinding7).touchPager.currentItem = fragment.remoteMode.pageIndex }
        2 -> fragment.setRemoteMode(RemoteMode.DIRECTIONAL).also { (fragment.binding as RemoteControlBinding7).touchPager.currentItem = fragment.remoteMode.pageIndex }
        else -> fragment.sendRemoteAction(RemoteKey.KEYBOARD)
    }

}
