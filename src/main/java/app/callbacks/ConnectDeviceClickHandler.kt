/*
 * Click handler for ConnectDeviceActivity views, where mode picks the action. Mode 0 refreshes the
 * ConnectDeviceViewModel. Mode 1 logs a tutorial event and shows HowToConnectDialogFragment. Any
 * other mode logs a help-center event and opens FAQActivity.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import extensions.putExtras as putPairExtras
import extensions.showDialog
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.fragment.HowToConnectDialogFragment
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import com.syleto.tvcast.ui.setting.activity.FAQActivity

class ConnectDeviceClickHandler(private val activity: ConnectDeviceActivity, private val mode: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        with(activity) {
            when (mode) {
                // The cast assumes viewModel is a ConnectDeviceViewModel; any other type throws
                // ClassCastException.
                0 -> (viewModel as ConnectDeviceViewModel).refresh()
                1 -> {
                    eventTracker.logEvent("CONNECT_SCREEN_TUTORIAL_BOTTOM_CLICK")
                    val dialog = HowToConnectDialogFragment()
                    dialog.showDialog(supportFragmentManager)
                }
                else -> {
                    eventTracker.logEvent("CONNECT_SCREEN_HELP_CENTER_CLICK")
                    val intent = Intent(activity, FAQActivity::class.java)
                    intent.putPairExtras()
                    startActivity(intent)
                }
            }
        }
    }
}
