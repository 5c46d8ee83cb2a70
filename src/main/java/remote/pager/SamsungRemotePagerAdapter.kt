/*
 * Feeds a ViewPager the Samsung remote pages, all inflated up front in the constructor: a
 * directional pad, a touch pad and a page of twelve buttons. getCount follows the size of the page
 * list. instantiateItem only attaches a prebuilt root and wires listeners, so no inflation happens
 * while paging. Clicks from every page reach the shared ItemClickListener, which is the fragment
 * passed in.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.DirectionalBinding
import app.databinding.RemoteButtonsBindingBase
import app.databinding.TouchPadBindingBase
import com.syleto.tvcast.model.model.ItemClickEvent
import com.syleto.tvcast.model.model.onClickItem
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.SamsungRemoteFragment
import com.syleto.tvcast.ui.remote.widget.TouchPadListener
import app.ui.pager.PagerListener
import com.tvcast.chromecast.tv.syleto.R
import samsungtv.TvConnector

class SamsungRemotePagerAdapter(
    private val appContext: Context,
    listener: SamsungRemoteFragment,
    tvConnector: TvConnector?
) : PagerAdapter() {
    /**
     * 每个元素是一个页面的数据
     */
    val pages = mutableListOf<ViewDataBinding>()

    private val context: Context

    val listener: ItemClickListener = listener

    init {
        this.context = appContext
        pages.clear()
        // Index i becomes the page position: 0 is the directional page, 1 the touch pad, and
        // anything else (only 2 here) the button grid. Each root gets MATCH_PARENT params because
        // it is inflated without a parent.
        for (i in 0 until 3) {
            val page = when (i) {
                0 -> DataBindingUtil.inflate<DirectionalBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_samsung, null, false)
                1 -> DataBindingUtil.inflate<TouchPadBindingBase>(LayoutInflater.from(context), R.layout.remote_layout_2_samsung, null, false)
                else -> DataBindingUtil.inflate<RemoteButtonsBindingBase>(LayoutInflater.from(context), R.layout.remote_layout_3_samsung, null, false)
            }
            page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            pages.add(page)
        }
        // Runs once the list holds all three pages, so the count reported by getCount is current.
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Position indexes straight into the prebuilt list, so any position from 0 to 2 works
        // without a lazy path.
        val dataBinding = pages[position]
        container.addView(dataBinding.root)

        val directionalBinding = dataBinding as? DirectionalBinding
        directionalBinding?.directionalView?.apply {
            // Qualified with the adapter label because, inside apply, an unqualified listener
            // would mean the view's own property.
            this.listener = this@SamsungRemotePagerAdapter.listener
        }

        val touchPadBinding = dataBinding as? TouchPadBindingBase
        touchPadBinding?.touchPad?.apply {
            setTouchEnabled(true)
            // Each instantiation creates a fresh touch listener. A key string reported by the pad
            // is wrapped in an ItemClickEvent, with the pad as its view, and sent to the shared
            // listener.
            listener = object : PagerListener(this@SamsungRemotePagerAdapter, 2) {
                override fun onKeyEvent(key: String) {
                    this@SamsungRemotePagerAdapter.listener.onClickItem(ItemClickEvent(view = this@apply, type = key))
                }

                override fun onBrightnessChange(isIncrease: Boolean) {}

                override fun onVolumeChange(isIncrease: Boolean) {

                }
            }
        }

        val remoteButtonsBinding = dataBinding as? RemoteButtonsBindingBase
        remoteButtonsBinding?.apply {
            buttonOne.listener = listener
            buttonTwo.listener = listener
            buttonThree.listener = listener
            buttonFour.listener = listener
            buttonFive.listener = listener
            buttonSix.listener = listener
            buttonSeven.listener = listener
            buttonEight.listener = listener
            buttonNine.listener = listener
            buttonTen.listener = listener
            buttonTwelve.listener = listener
            buttonEleven.listener = listener
        }
        return dataBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Detaches the root only. The binding remains in pages and is re-added by the next
        // instantiateItem for that position.
        container.removeView(pages[position].root)
    }
}
