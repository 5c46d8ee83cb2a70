/*
 * Callback for ScreenMirrorActivity whose argument type depends on mode. Modes 0 and 1 expect a
 * Boolean, which is only checked, and the rest expect a View. Mode 0 casts the screen URL, mode 1
 * clears the interstitial-on-back flag and finishes, and the rest open FAQActivity.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import extensions.putExtras as putPairExtras
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import com.syleto.tvcast.ui.setting.activity.FAQActivity

class ScreenMirrorClickHandler(private val activity: ScreenMirrorActivity, private val mode: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (mode) {
            0 -> {
                // The cast only asserts the type; an argument of any other type throws
                // ClassCastException.
                p0 as Boolean
                activity.castScreenUrl()
            }
            1 -> {
                p0 as Boolean
                AdSessionState.shownInterstitialWhenClickBack = false
                activity.finish()
            }
            else -> {
                p0 as View
                val context = activity
                val intent = Intent(context, FAQActivity::class.java)
                intent.putPairExtras()
                context.startActivity(intent)
            }
        }
    }
}
