/*
 * Builds a pager adapter for the LG remote fragment: kind 0 gives LgRemotePagerAdapter and any
 * other kind LGPagerAdapter, each made with the fragment's context.
 */
package app.remote.handler

import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import remote.pager.LgRemotePagerAdapter
import remote.pager.LGPagerAdapter

class LGServiceProvider(
    private val fragment: LGRemoteFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> LgRemotePagerAdapter(fragment.requireContext(), fragment)
        else -> LGPagerAdapter(fragment.requireContext(), fragment)
    }

}
