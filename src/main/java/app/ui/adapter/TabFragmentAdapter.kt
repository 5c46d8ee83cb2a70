/*
 * Feeds a ViewPager2 tabs in one of three modes, chosen by the constructor used. Mode 1 shows help
 * pages (how-to-use and FAQ). Mode 0 shows two file tabs for one media type (all files and
 * albums). Mode 2 uses the fragment list held by a BrowserActivity. createFragment and
 * getItemCount cast items according to mode, so the two fields must always agree.
 */
package app.ui.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syleto.browser.activity.BrowserActivity
import com.syleto.tvcast.model.model.MediaType2
import com.syleto.tvcast.ui.main.fragment.AlbumTabFragment
import com.syleto.tvcast.ui.main.fragment.AllFileTabFragment
import com.syleto.tvcast.ui.setting.fragment.FAQFragment
import com.syleto.tvcast.ui.setting.fragment.HowToUseFragment
import com.tvcast.chromecast.tv.syleto.R

class TabFragmentAdapter : FragmentStateAdapter {
    /**
     * Holds an ArrayList of fragments in modes 0 and 1, and the BrowserActivity itself in mode 2.
     * It is typed Any so both fit.
     */
    private val items: Any

    private val mode: Int

    /** Set in mode 0 only, where the tab titles are read. */
    private var context: Context? = null

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {
        mode = 1
        items = arrayListOf<Fragment>()

        items.add(HowToUseFragment())
        items.add(FAQFragment())
    }

    constructor(fragmentActivity: FragmentActivity, fileType: MediaType2) : super(fragmentActivity) {
        mode = 0
        items = arrayListOf<Fragment>()
        context = fragmentActivity

        // Both tabs get the same media type under the FILE_TYPE key, so each reads the same kind
        // of file from its arguments.
        items.add(AllFileTabFragment().apply {
            arguments = Bundle().apply {
                putSerializable("FILE_TYPE", fileType)
            }
        })
        items.add(
            AlbumTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("FILE_TYPE", fileType)
                }
            }
        )
    }

    constructor(
        fragmentActivity: BrowserActivity,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(
        fragmentManager,
        lifecycle
    ) {
        mode = 2
        // Mode 2 keeps no copy of the list. Each call reads the activity's fragments list, so the
        // tab count follows that list as it changes.
        items = fragmentActivity
    }

    override fun createFragment(position: Int): Fragment {
        return when (mode) {
            0 -> (items as ArrayList<Fragment>)[position]
            1 -> (items as ArrayList<Fragment>)[position]
            else -> (items as BrowserActivity).fragments[position].fragment
        }
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<Fragment>).size
            1 -> (items as ArrayList<Fragment>).size
            else -> (items as BrowserActivity).fragments.size
        }
    }

    /** Mode 0's tab titles: the all-files tab, then the album tab. */
    fun getTitle(position: Int): String =
        context!!.getString(if (position == 0) R.string.all else R.string.album)
}
