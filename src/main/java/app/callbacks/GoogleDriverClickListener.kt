/*
 * Click listener for GoogleDriverActivity, where mode picks the action. Mode 0 runs
 * handleBackPress. Mode 1 shows the drive_menu popup anchored on ivMore, handled by a mode-1
 * GoogleDriverAccountHandler. Any other mode starts sign-in.
 */
package app.callbacks

import android.view.View
import app.util.showPopupMenu
import com.syleto.tvcast.ui.main.activity.GoogleDriverActivity
import com.tvcast.chromecast.tv.syleto.R

class GoogleDriverClickListener(private val activity: GoogleDriverActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.handleBackPress()
            1 -> {
                val ivMore = activity.binding.ivMore
                activity.showPopupMenu(ivMore, R.menu.drive_menu, GoogleDriverAccountHandler(activity, 1))
            }
            else -> activity.startSignIn()
        }
    }
}
