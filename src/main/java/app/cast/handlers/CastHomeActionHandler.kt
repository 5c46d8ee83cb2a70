/*
 * Runs the cast screen's home actions once a connection check has given its result. Callers build
 * a handler for one action code and invoke it with the check's Boolean. Action 0 opens screen
 * mirroring, 1 opens the cast dialog and 2 casts the typed URL. Any other code runs the connection
 * check first and then hands its result to a new action-2 handler.
 */
package app.cast.handlers

import android.content.Intent
import com.syleto.tvcast.App
import com.syleto.tvcast.checkConnection
import com.syleto.tvcast.model.model.AdSessionState
import com.syleto.tvcast.model.model.SharedPrefsSettings
import com.syleto.tvcast.ui.cast.fragment.CastFragment
import com.syleto.tvcast.ui.main.activity.ScreenMirrorActivity
import extensions.putExtras

class CastHomeActionHandler(private val fragment: CastFragment, private val action: Int) : (Any?) -> Unit {
    /**
     * Action 0 starts the mirroring activity whatever res is, while actions 1 and 2 do nothing
     * when res is false.
     */
    fun invoke(res: Boolean) {
        when (action) {
            0 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, ScreenMirrorActivity::class.java)
                intent.putExtras(*emptyArray<Pair<String, Any?>>())
                context.startActivity(intent)
            }
            1 -> {
                if (res) {
                    fragment.eventTracker.logEvent("HOME_CLICK_CONNECT")
                    // Stepping the stored click count and capping it at 10000 keeps it from
                    // growing without limit.
                    fragment.model as SharedPrefsSettings
                    (fragment.model as SharedPrefsSettings).clickCastTimes =
                        Math.min((fragment.model as SharedPrefsSettings).clickCastTimes + 1, 10000)
                    AdSessionState.shownInterstitialWhenClickBack = true
                    // The dialog flag is true only on the 1st, 3rd and 7th counted clicks, so the
                    // third click (count 3) passes true and the fourth passes false.
                    fragment.showCastDialog(listOf(1, 3, 7).contains((fragment.model as SharedPrefsSettings).clickCastTimes))
                }
            }
            else -> {
                if (res) {
                    fragment.eventTracker.logEvent("HOME_CLICK_QUICK_CAST")
                    val url = (fragment.binding).playbackInput.text.toString()
                    fragment.castMedia(url)
                }
            }
        }
    }

    /**
     * For codes 0 to 2 the value must be a Boolean, or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0, 1, 2 -> invoke(value as Boolean)
            // Action 3 is used as a view click handler
            else -> {
                // The check's result goes to a fresh handler with action 2, so this path ends in
                // casting the URL typed into the playback field.
                App.instance.checkConnection(fragment.childFragmentManager) {
                    CastHomeActionHandler(
                        fragment,
                        2
                    )(it)
                }
            }
        }
    }

}
