/*
 * Supplies the four pages of the Android TV remote to a ViewPager. The bindings are inflated once,
 * when the adapter is made, and kept in page by position. instantiateItem attaches a cached page's
 * root to the pager's container and wires the fragment's click listener or a touch-pad listener
 * into it. destroyItem only detaches the root. The root view itself is the item key handed back to
 * the pager, which isViewFromObject checks.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.AndroidRemoteFragment
import com.tvcast.chromecast.tv.syleto.R
import app.databinding.RemoteNavigationBinding as RemoteLayout1AndroidBinding
import app.databinding.RemoteControlBindingBase as RemoteLayout2AndroidBinding
import app.databinding.TouchPadBaseBinding as RemoteLayout3AndroidBinding
import app.databinding.RemoteKeypadBindingBase as RemoteLayout4AndroidBinding
import app.ui.pager.PagerListener

class AndroidTvPagerAdapter(
    val context: Context,
    listener: AndroidRemoteFragment
) : PagerAdapter() {
    val listener: ItemClickListener = listener
    val page = arrayListOf<ViewDataBinding>()

    init {
        page.clear()
        // Inflated with no parent so instantiateItem can attach each root later; the list order is
        // the page order, positions 0 to 3.
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false) as RemoteLayout1AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false) as RemoteLayout2AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false) as RemoteLayout3AndroidBinding)
        page.add(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false) as RemoteLayout4AndroidBinding)
    }

    /**
     * The binding stays in page, so scrolling back reuses the same views and their state instead
     * of inflating again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(page[position].root)
    }

    /**
     * This is four after init, and the pager asks instantiateItem only for positions below it.
     */
    override fun getCount(): Int {
        return page.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        var binder = page.getOrNull(position)
        if (binder != null) {
            val view = binder.root
            // Detach the cached page first so it is never added twice
            container.children.toList().forEach { child ->
                if (child == view) {
                    container.removeView(child)
                }
            }
            container.addView(view)
        } else {
            // Position 0 to 2 picks its own layout and any other position the keypad layout; the
            // new page is sized to fill the container and appended to page.
            binder = when (position) {
                0 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_1_android, null, false) as RemoteLayout1AndroidBinding
                1 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_2_android, null, false) as RemoteLayout2AndroidBinding
                2 -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_3_android, null, false) as RemoteLayout3AndroidBinding
                else -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.remote_layout_4_android, null, false) as RemoteLayout4AndroidBinding
            }
            binder.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(binder.root)
            page.add(binder)
        }

        // Listeners are set again on every attach, and each block checks the binding type, so the
        // second page (position 1) matches none of them and gets nothing here.
        page.getOrNull(position)?.let {
            if (it is RemoteLayout1AndroidBinding) {
                it.homeButton.listener = listener
                it.tvButton.listener = listener
                it.input2Button.listener = listener
                it.directionalButton.listener = listener
                it.backButton.listener = listener
                it.appButton.listener = listener
                it.exitButton.listener = listener
                it.inputButton.listener = listener
            }
        }

        page.getOrNull(position)?.let {
            if (it is RemoteLayout3AndroidBinding) {
                val touchPad = it.touchPad
                // The touch pad is switched on before its PagerListener, built from this adapter
                // and 0, is set.
                touchPad.setTouchEnabled(true)
                touchPad.listener = PagerListener(this, 0)
            }
        }

        page.getOrNull(position)?.let {
            if (it is RemoteLayout4AndroidBinding) {
                // The keypad page wires its ten digits plus the home, TV and input keys to the
                // same fragment listener.
                it.zeroButton.listener = listener
                it.digit1Button.listener = listener
                it.digit2Button.listener = listener
                it.digit3Button.listener = listener
                it.digit4Button.listener = listener
                it.digit5Button.listener = listener
                it.digit6Button.listener = listener
                it.digit7Button.listener = listener
                it.digit8Button.listener = listener
                it.digit9Button.listener = listener
                it.homeButton.listener = listener
                it.tvButton.listener = listener
                it.inputButton.listener = listener
            }
        }
        // The root is both the page view and the item key handed back to the pager.
        return binder.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Identity is enough because the key returned by instantiateItem is the root view itself.
        return view === item
    }
}
