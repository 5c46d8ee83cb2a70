package browser.listeners

import android.view.View
import com.syleto.browser.activity.BrowserActivity
import com.syleto.browser.fragment.BrowserFragment
import com.syleto.browser.widget.MenuBottomView

class MenuClickListener(fragment: BrowserFragment, buttonId: Int) : View.OnClickListener {

    private val fragment: BrowserFragment = fragment
    private var buttonId: Int = 0

    init {
        this.buttonId = buttonId
    }

    /**
     * buttonId picks the action. 0 and 1 forward to the activity, and any other value leaves add
     * mode and disables swiping. Nothing happens if requireActivity() is not a BrowserActivity.
     */
    override fun onClick(view: View?) {
        when (buttonId) {
            0 -> {
                val activity = fragment.requireActivity() as? BrowserActivity
                activity?.onSourcesCleared()
            }
            1 -> {
                val activity = fragment.requireActivity() as? BrowserActivity
                activity?.onBackPressed2()
            }
            else -> {
                val activity = fragment.requireActivity() as? BrowserActivity
                if (activity != null) {
                    val menuBottomView = activity.binding.menuView
                    menuBottomView.addMode = false
                    activity.setSwipeEnabled(false)
                }
            }
        }
    }
}
