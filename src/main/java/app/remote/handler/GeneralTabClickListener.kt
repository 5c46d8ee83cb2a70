/*
 * Switches the general remote to touch mode for kind 0 or directional mode otherwise, then moves
 * the pager to that mode's page; setting the mode first lets remoteMode.pageIndex name the new
 * page.
 */
package app.remote.handler

import android.view.View
import com.syleto.tvcast.ui.remote.fragment.GeneralRemoteFragment
import app.databinding.RemoteControlBindingBase2

class GeneralTabClickListener(
    private val fragment: GeneralRemoteFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) = when (kind) {
        0 -> fragment.setRemoteMode(GeneralRemoteMode.TOUCH).also { (fragment.binding as RemoteControlBindingBase2).pager.currentItem = fragment.remoteMode.pageIndex }
        else -> fragment.setRemoteMode(GeneralRemoteMode.DIRECTIONAL).also { (fragment.binding as RemoteControlBindingBase2).pager.currentItem = fragment.remoteMode.pageIndex }
    }

}
