/*
 * Feeds a ViewPager three remote-control pages: position 0 is a directional pad and each later
 * position a touch pad. Inflated bindings are cached by position and reused after destroyItem.
 * Every instantiation rewires the page's controls so their clicks and key events reach the shared
 * ItemClickListener.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.DirectionalPadBinding2
import app.databinding.TouchPadBinding
import com.syleto.tvcast.model.model.ItemClickEvent
import com.syleto.tvcast.model.model.onClickItem
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.widget.TouchPadListener
import app.ui.pager.PagerListener
import com.tvcast.chromecast.tv.syleto.R

class DirectionalTouchPagerAdapter(private val context: Context?, val listener: ItemClickListener) : PagerAdapter() {
    private val pages = arrayListOf<ViewDataBinding>()

    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence = ""

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var page = pages.getOrNull(position)
        if (page != null) {
            container.addView(page.root)
        } else {
            // Fills every missing index in order so list indices stay aligned with positions.
            // Requesting position 2 first inflates the directional pad at 0, then touch pads at 1
            // and 2.
            while (pages.size <= position) {
                val created = if (pages.size == 0) DataBindingUtil.inflate<DirectionalPadBinding2>(LayoutInflater.from(context), R.layout.remote_layout_directional, null, false)
                else DataBindingUtil.inflate<TouchPadBinding>(LayoutInflater.from(context), R.layout.remote_layout_touch, null, false)
                created.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                pages += created
            }
            page = pages[position]
            container.addView(page.root)
        }

        val directionalBinding = pages.getOrNull(position) as? DirectionalPadBinding2
        directionalBinding?.directionalButton?.listener = listener

        val touchBinding = pages.getOrNull(position) as? TouchPadBinding
        touchBinding?.touchPadView?.apply {
            setTouchEnabled(true)
            // A new listener replaces the old one on each instantiation. A key string reported by
            // the pad becomes the event type, with the pad itself as the event view.
            listener = object : PagerListener(this@DirectionalTouchPagerAdapter, 1) {
                override fun onKeyEvent(key: String) {
                    this@DirectionalTouchPagerAdapter.listener.onClickItem(ItemClickEvent(view = this@apply, type = key))
                }

                override fun onBrightnessChange(isIncrease: Boolean) {}

                override fun onVolumeChange(isIncrease: Boolean) {

                }

            }
        }


        return page.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Detaches only; the binding stays cached for reuse. The position must have been
        // instantiated before, or the index lookup throws.
        container.removeView(pages[position].root)
    }
}
