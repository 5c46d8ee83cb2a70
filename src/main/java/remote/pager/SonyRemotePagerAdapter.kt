/*
 * Feeds a ViewPager two Sony remote pages: position 0 carries navigation buttons and a directional
 * view, and position 1 a ten-button number pad. Pages are inflated on first request and found
 * again in the cache by binding type. Each instantiation rewires all of that page's controls to
 * the shared ItemClickListener, which is the fragment passed in.
 */
package remote.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RemoteControlBinding3
import app.databinding.RemoteControlBinding6
import com.syleto.tvcast.model.model.ItemClickListener
import com.syleto.tvcast.ui.remote.fragment.SonyRemoteFragment
import com.tvcast.chromecast.tv.syleto.R

class SonyRemotePagerAdapter(private val context: Context?, listener: SonyRemoteFragment) : PagerAdapter() {
    private val listener: ItemClickListener = listener

    private val pages: ArrayList<ViewDataBinding> = arrayListOf()

    override fun getPageTitle(position: Int): CharSequence = ""

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Lookup is by binding type, not list index, so the cache never holds two pages of the
        // same type, and visiting position 1 first still works.
        var binding = pages.firstOrNull { if (position == 0) it is RemoteControlBinding3 else it is RemoteControlBinding6 }
        if (binding != null) {
            container.addView(binding.root)
        } else {
            val page =
                if (position == 0) DataBindingUtil.inflate<RemoteControlBinding3>(LayoutInflater.from(context), R.layout.remote_layout_1_sony, null, false)
                else DataBindingUtil.inflate<RemoteControlBinding6>(LayoutInflater.from(context), R.layout.remote_layout_2_sony, null, false)
            // Inflated without a parent, so the root needs explicit MATCH_PARENT params to fill
            // the pager.
            page.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container.addView(page.root)
            pages += page
            binding = page
        }

        // Exactly one of the two casts succeeds, so only the returned page's controls are touched.
        val navigationBinding = binding as? RemoteControlBinding3
        navigationBinding?.optionButton?.listener = listener
        navigationBinding?.homeButton?.listener = listener
        navigationBinding?.inputButton?.listener = listener
        navigationBinding?.directionalView?.listener = listener
        navigationBinding?.backButton?.listener = listener

        val numberPadBinding = binding as? RemoteControlBinding6
        numberPadBinding?.button1?.listener = listener
        numberPadBinding?.button2?.listener = listener
        numberPadBinding?.button3?.listener = listener
        numberPadBinding?.button4?.listener = listener
        numberPadBinding?.button5?.listener = listener
        numberPadBinding?.button6?.listener = listener
        numberPadBinding?.button7?.listener = listener
        numberPadBinding?.button8?.listener = listener
        numberPadBinding?.button9?.listener = listener
        numberPadBinding?.button10?.listener = listener

        // binding is non-null here because the else branch assigns the new page.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object received is the root view returned by instantiateItem, so it can be removed
        // directly. The binding remains cached for reuse.
        container.removeView(obj as View)
    }
}
