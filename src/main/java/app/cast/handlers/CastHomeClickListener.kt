/*
 * Handles clicks on the cast home screen, with one listener per action code. Each click logs an
 * analytics event and then either opens a dialog, calls into the fragment, or runs the connection
 * check. In the check's callback, a CastHomeActionHandler does the follow-up work. The
 * remote-control action moves the main activity's bottom bar to its second tab by hand.
 */
package app.cast.handlers

import android.view.View
import com.syleto.tvcast.App
import com.syleto.tvcast.checkConnection
import app.databinding.ItemListBinding as ItemBottomBarViewBinding
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.MainActivity
import com.syleto.tvcast.ui.main.fragment.QuickCastGuideDialogFragment
import com.syleto.tvcast.ui.main.fragment.SpecialOfferDialogFragment
import extensions.showDialog

class CastHomeClickListener(private val fragment: CastFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.eventTracker.logEvent("CLICK_SCREEN_MIRROR")
                fragment.eventTracker.logEvent("HOME_CLICK_MIRROR")
                // The connection result goes to action 0, which opens screen mirroring.
                App.instance.checkConnection(fragment.childFragmentManager) {
                    CastHomeActionHandler(
                        fragment,
                        0
                    )(it)
                }
            }
            1 -> {
                fragment.eventTracker.logEvent("CLICK_SCREEN_MIRROR")
                fragment.eventTracker.logEvent("HOME_CLICK_REMOTE_CONTROL")
                // If the host activity is not MainActivity, the click does nothing past logging.
                val activity = fragment.requireActivity() as? MainActivity ?: return
                val bar = activity.binding.bottomBar
                // Select the second tab of the bottom bar
                bar.data.onEachIndexed { index, bottomBarMenu ->
                    bottomBarMenu.selected = 1 == index
                }
                (bar.binding as ItemBottomBarViewBinding).recyclerView.adapter?.notifyDataSetChanged()
                // This finds the tab that was just marked selected (index 1). It returns quietly
                // if the bar has fewer than two items.
                val tab = bar.data.find { it.selected } ?: return
                // The listener is told of the tab so that the screen switches, not only the
                // highlight.
                bar.listener?.onMenuItemSelected(tab)
            }
            2 -> {
                // The connection result goes to action 1, which counts the click and shows the
                // cast dialog.
                App.instance.checkConnection(fragment.childFragmentManager) {
                    CastHomeActionHandler(
                        fragment,
                        1
                    )(it)
                }
            }
            3 -> {
                fragment.eventTracker.logEvent("HOME_CLICK_PREMIUM")

                fragment.onPremiumClick()
            }
            4 -> {
                fragment.eventTracker.logEvent("HOME_CLICK_GUIDE")
                val dialog = QuickCastGuideDialogFragment()
                dialog.showDialog(fragment.childFragmentManager)
            }
            else -> {
                fragment.eventTracker.logEvent("HOME_CLICK_GIFT_BOX")
                val dialog2 = SpecialOfferDialogFragment()
                dialog2.showDialog(fragment.childFragmentManager)
            }
        }
    }

}
