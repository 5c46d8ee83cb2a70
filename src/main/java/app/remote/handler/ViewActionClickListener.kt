/*
 * Dispatches a click to a target cast by kind: kind 0 opens premium on a remote fragment, kinds 1
 * and 2 forward remote keys from button views after haptic feedback, and higher kinds close guide
 * or FAQ activities.
 */
package app.remote.handler

import android.app.Activity
import android.util.Log
import android.view.View
import app.util.performHapticFeedback
import com.syleto.tvcast.model.model.RemoteKey
import com.syleto.tvcast.ui.remote.fragment.RemoteFragment
import com.syleto.tvcast.ui.remote.widget.RemoteButtonDirectionalView
import com.syleto.tvcast.ui.remote.widget.RemoteButtonView
import com.syleto.tvcast.ui.setting.activity.FAQActivity
import com.syleto.tvcast.ui.setting.activity.MirrorGuideActivity
import com.syleto.tvcast.ui.setting.activity.QuickCastGuideActivity
import com.syleto.tvcast.ui.setting.activity.RemoteGuideActivity

class ViewActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as RemoteFragment).onPremiumClick()
            // A missing listener leaves only the haptic feedback.
            1 -> (target as RemoteButtonDirectionalView).also { v.performHapticFeedback(); it.listener?.onClick(RemoteKey.OK) }
            // The button text is matched against each RemoteKey value; with no match or no
            // listener, only the feedback and log happen.
            2 -> (target as RemoteButtonView).also { v.performHapticFeedback(); Log.d("RemoteButtonView", it.text); RemoteKey.values().firstOrNull { k -> k.value == it.text }?.let { key -> it.listener?.onClick(key) } }
            3 -> (target as FAQActivity).finish()
            4 -> (target as MirrorGuideActivity).finish()
            // Any kind above 5 lands here and expects a RemoteGuideActivity target.
            5 -> (target as QuickCastGuideActivity).finish()
            else -> (target as RemoteGuideActivity).finish()
        }
    }

}
