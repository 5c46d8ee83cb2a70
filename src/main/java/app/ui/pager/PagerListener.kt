package app.ui.pager

import androidx.viewpager.widget.PagerAdapter
import com.syleto.tvcast.model.model.ItemClickEvent
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.model.model.onClickItem
import com.syleto.tvcast.ui.remote.widget.TouchPadListener
import remote.pager.DirectionalTouchPagerAdapter
import remote.pager.AndroidTvPagerAdapter
import remote.pager.SamsungRemotePagerAdapter

/**
 * The listener a remote pager sets on its touch pad. ChannelGestureListener reads [adapter] and
 * [index] back to find whom a fling or tap goes to: 0 is an AndroidTvPagerAdapter, 1 a
 * DirectionalTouchPagerAdapter, any other index a SamsungRemotePagerAdapter.
 */
open class PagerListener(val adapter: PagerAdapter, val index: Int) : TouchPadListener {

    /** The remote screen behind [adapter]. */
    val itemListener: ItemClickListener
        get() = when (index) {
            0 -> (adapter as AndroidTvPagerAdapter).listener
            1 -> (adapter as DirectionalTouchPagerAdapter).listener
            else -> (adapter as SamsungRemotePagerAdapter).listener
        }

    /** A key that the pad reports goes to the screen as a click typed by the key. */
    override fun onKeyEvent(key: String) {
        itemListener.onClickItem(ItemClickEvent(view = null, type = key))
    }

    override fun onBrightnessChange(isIncrease: Boolean) {}

    override fun onVolumeChange(isIncrease: Boolean) {}
}
