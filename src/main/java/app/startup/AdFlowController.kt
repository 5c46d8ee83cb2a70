/*
 * Presents a list of AdProvider handlers as a single AdProvider. The init block builds handlers
 * from a fixed network list holding only ADMOD, so the list gets one AppOpenAdManager.
 * Availability is true if any handler has an ad. Loading reaches every handler, and showing walks
 * the list to the first handler that has an ad ready.
 */
package app.startup

import android.content.Context
import app.ads.AdProvider
import app.ads.appopen.AppOpenAdManager
import app.ads.model.AdNetwork
import splash.SplashAdListener as AdShowCallback
import com.syleto.tvcast.model.model.AppPreferences
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import jp.c0_2
import util.Action as a_2

class AdFlowController(
    val context: Context,
    appPreferences: AppPreferences
) : AdProvider {
    /**
     * The value from c0_2.F is handed to each AppOpenAdManager built in init.
     */
    val adPlan = c0_2.F(appPreferences)

    val handlers = arrayListOf<AdProvider>()

    init {
        for (id in arrayListOf(AdNetwork.ADMOD)) {
            val handler = when (id) {
                AdNetwork.ADMOD -> AppOpenAdManager(context, adPlan)
                else -> null
            }

            if (handler != null) {
                handlers.add(handler)
            }
        }
    }

    override fun isAdAvailable(): Boolean {
        return handlers.any { it.isAdAvailable() }
    }

    override fun showAd(activity: SplashActivity, callback: AdShowCallback) {
        showAdFrom(activity, 0, callback)
    }

    override fun loadAd(context: Context, action: a_2?) {
        // Only the first handler receives action, and later handlers load with null, so action is
        // passed to at most one handler.
        handlers.forEachIndexed { index, handler ->
            if (index == 0) {
                handler.loadAd(context, action)
            } else {
                handler.loadAd(context, null)
            }
        }
    }

    // Shows the first available ad from [index] on, or completes right away when none is left.
    fun showAdFrom(activity: SplashActivity, index: Int, callback: AdShowCallback) {
        // getOrNull ends the walk, because an index past the last handler yields null and
        // completes the callback. With one handler, index 1 goes straight to onAdFinished.
        val handler = handlers.getOrNull(index)

        if (handler == null) {
            callback.onAdFinished()
        } else {
            if (handler.isAdAvailable()) {
                handler.showAd(activity, callback)
            } else {
                // Moves to the next handler. With n handlers, at most n + 1 calls are made before
                // an ad is shown or onAdFinished runs.
                showAdFrom(activity, index + 1, callback)
            }
        }
    }
}
