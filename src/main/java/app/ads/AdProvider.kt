package app.ads

import ads.AppOpenAdSource
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import splash.SplashAdListener

/**
 * An app-open ad source that the splash screen can also show: loads ahead (as the ad layer's
 * [AppOpenAdSource]) and shows on the splash, telling [SplashAdListener] when it is done.
 */
interface AdProvider : AppOpenAdSource {
    fun showAd(activity: SplashActivity, callback: SplashAdListener)
}
