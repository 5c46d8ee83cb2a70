/*
 * Supplies a value by kind: kind 0 gives a directional-touch pager adapter, and other kinds give
 * the device's MediaControl capability, or null after showing not supported when there is no
 * device or capability.
 */
package app.remote.handler

import com.connectsdk.service.capability.MediaControl
import com.syleto.tvcast.ui.remote.fragment.RokuRemoteFragment
import remote.connection.RemoteConnectionManager as DeviceManager
import remote.pager.DirectionalTouchPagerAdapter

class RokuMediaControlProvider(
    private val fragment: RokuRemoteFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> DirectionalTouchPagerAdapter(fragment.requireContext(), fragment)
        else -> DeviceManager.getInstance().device?.getCapability(MediaControl::class.java)
            .also { if (it == null) fragment.showNotSupported() }
    }

}
