/*
 * Handles taps on the connect-device screen. Variant 0 acts as back: it logs a not-found event
 * when the device list is null or empty, then returns RESULT_OK and finishes the activity. Any
 * other variant logs a tutorial click and opens FAQActivity.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import extensions.putExtras as putPairs
import com.syleto.tvcast.ui.main.activity.ConnectDeviceActivity
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel
import com.syleto.tvcast.ui.setting.activity.FAQActivity

/**
 * Click handler of [ConnectDeviceActivity]: 0 is the back button, any other value the tutorial icon.
 */
class ConnectDeviceClickListener(
    val activity: ConnectDeviceActivity,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                if ((activity.viewModel as ConnectDeviceViewModel).devices.value.isNullOrEmpty()) {
                    activity.eventTracker.logEvent("DEVICE_SCREEN_BACK_NOT_FOUND")
                }
                // RESULT_OK is set on every back tap, whether or not any devices were found.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                activity.eventTracker.logEvent("CONNECT_SCREEN_TUTORIAL_ICON_CLICK")
                val intent = Intent(activity, FAQActivity::class.java)
                intent.putPairs()
                activity.startActivity(intent)
            }
        }
    }
}
