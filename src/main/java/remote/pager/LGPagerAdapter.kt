/*
 * Supplies three ViewPager pages of remote-control layouts: a directional pad, a touch pad and a
 * number pad. Each page's binding is inflated once, cached by position and its root reattached
 * when the pager shows the page again. On every instantiation the fragment passed in as listener
 * is wired into the directional view and each number-pad button, and the touch pad is enabled.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.LGRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.NumberPadBinding
import app.databinding.RemoteButtonDirectionalBinding
import app.databinding.TouchPadBinding4

class LGPagerAdapter(
    val context: Context,
    listener: LGRemoteFragment
) : PagerAdapter() {

    /**
     * The fragment is kept as an ItemClickListener and shared by every button wired below.
     */
    val listener: ItemClickListener = listener
    /**
     * Bindings are appended in the order pages are first created, which may not match position
     * order; the list is never cleared.
     */
    val page = arrayListOf<ViewDataBinding>()
    /**
     * The map is never emptied, so all three bindings stay alive as long as the adapter does.
     */
    private val binders = HashMap<Int, ViewDataBinding>()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Only the view is removed; its binding stays in binders so instantiateItem can add the
        // same root again.
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var binder = binders[position]
        if (binder != null) {
            container.addView(binder.root)
        } else {
            // Any position other than 0 or 1 gets the number pad, which with a count of 3 means
            // position 2.
            binder = when (position) {
                // Inflating with no parent and attachToParent false lets the root get match-parent
                // params and be added explicitly below; each cast throws if the layout yields
                // another binding class.
                0 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_3_lg, null, false) as RemoteButtonDirectionalBinding
                1 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_4_lg, null, false) as TouchPadBinding4
                else -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_5_lg, null, false) as NumberPadBinding
            }
            binder.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(binder.root)
            page.add(binder)
            binders[position] = binder
        }

        // Listeners are set on every call, for cached and new bindings alike.
        binder.let {
            if (it is RemoteButtonDirectionalBinding) {
                it.directionalView.listener = listener
            }
        }

        binder.let {
            if (it is TouchPadBinding4) {
                val touchPad = it.touchPad
                touchPad.setTouchEnabled(true)
                touchPad.listener = z6.b_2()
            }
        }

        binder.let {
            if (it is NumberPadBinding) {
                it.digit0Button.listener = listener
                it.digit1Button.listener = listener
                it.digit2Button.listener = listener
                it.digit3Button.listener = listener
                it.digit4Button.listener = listener
                it.digit5Button.listener = listener
                it.digit6Button.listener = listener
                it.digit7Button.listener = listener
                it.digit8Button.listener = listener
                it.digit9Button.listener = listener
                it.liveButton.listener = listener
                it.channelListButton.listener = listener
            }
        }
        // Returning the root makes the view itself the page key that isViewFromObject matches.
        return binder.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Identity comparison works because instantiateItem hands back the very root view it
        // added.
        return view === item
    }
}
