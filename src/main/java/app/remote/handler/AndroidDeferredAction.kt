/*
 * Returns a deferred result chosen by kind: kind 0 gives a new Android TV pager adapter, and any
 * other kind gives the outcome of requestRecordPermission.
 */
package app.remote.handler

import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import remote.pager.AndroidTvPagerAdapter

class AndroidDeferredAction(
    private val fragment: AndroidRemoteFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> AndroidTvPagerAdapter(fragment.requireContext(), fragment)
        // Both inner branches make the same call, so kinds 1 and 2 act alike.
        1 -> when (kind) { 1 -> fragment.requestRecordPermission(); else -> fragment.requestRecordPermission() }
        else -> when (kind) { 1 -> fragment.requestRecordPermission(); else -> fragment.requestRecordPermission() }
    }

}
