/*
 * Feeds a ViewPager two LG remote pages: position 0 holds channel, volume and navigation buttons,
 * and position 1 holds input, info, guide and colour buttons. Pages are inflated on first request,
 * cached, and found by binding type rather than list index, so the order in which positions are
 * first shown does not matter. Every instantiation reassigns the shared click listener to all
 * buttons of the page being returned.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ChannelRemoteBinding
import app.databinding.RemoteControlBinding5
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.tvcast.chromecast.tv.syleto.R

class LgRemotePagerAdapter(private val context: Context?, listener: LGRemoteFragment) : PagerAdapter() {

    /**
     * The fragment passed in is held only as an ItemClickListener, so every button click on both
     * pages goes to that fragment.
     */
    private val listener: ItemClickListener = listener

    private val pages: ArrayList<ViewDataBinding> = arrayListOf()

    /**
     * Position 0 maps to the ChannelRemoteBinding and any other position to the
     * RemoteControlBinding5. A page is inflated only when this returns null, so the cache holds at
     * most one binding of each type.
     */
    private fun pageAt(position: Int): ViewDataBinding? =
        pages.firstOrNull { if (position == 0) it is ChannelRemoteBinding else it is RemoteControlBinding5 }

    override fun getPageTitle(position: Int) = ""

    override fun getCount() = 2

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var binding = pageAt(position)
        if (binding != null) {
            container.addView(binding.root)
        } else {
            val page = if (position == 0) DataBindingUtil.inflate<ChannelRemoteBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_lg, null, false)
            else DataBindingUtil.inflate<RemoteControlBinding5>(LayoutInflater.from(context), R.layout.remote_layout_2_lg, null, false)
            page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(page.root)
            pages += page
            binding = page
        }

        // Only one of the two casts succeeds, so only the buttons of the returned page are wired.
        val channelRemoteBinding = binding as? ChannelRemoteBinding
        channelRemoteBinding?.channelButton?.listener = listener
        channelRemoteBinding?.volumeButton?.listener = listener
        channelRemoteBinding?.homeButton?.listener = listener
        channelRemoteBinding?.exitButton?.listener = listener
        channelRemoteBinding?.muteButton?.listener = listener
        channelRemoteBinding?.backButton?.listener = listener
        channelRemoteBinding?.searchButton?.listener = listener
        channelRemoteBinding?.keyboardButton?.listener = listener

        val remoteControlBinding5 = binding as? RemoteControlBinding5
        remoteControlBinding5?.inputButton?.listener = listener
        remoteControlBinding5?.manualButton?.listener = listener
        remoteControlBinding5?.infoButton?.listener = listener
        remoteControlBinding5?.settingButton?.listener = listener
        remoteControlBinding5?.guideButton?.listener = listener
        remoteControlBinding5?.nextButton?.listener = listener
        remoteControlBinding5?.redButton?.listener = listener
        remoteControlBinding5?.greenButton?.listener = listener
        remoteControlBinding5?.yellowButton?.listener = listener
        remoteControlBinding5?.blueButton?.listener = listener

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The position must have been instantiated earlier, or pageAt returns null and the
        // non-null assertion throws. The binding itself stays cached.
        container.removeView(pageAt(position)!!.root)
    }
}
