package app.ads.appopen

import analytics.AdAnalytics
import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import firebase.FirebaseExtensions
import firebase.FirebaseProvider
import splash.SplashAdListener

class AppOpenShowCallback(
    val manager: AppOpenAdManager,
    val callback: SplashAdListener,
    activity: SplashActivity
) : FullScreenContentCallback() {
    val activity: Activity = activity

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        manager.appOpenAd = null
        // Reset so the next showAd call is not rejected as already showing.
        manager.isShowing = false
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.")
        callback.onAdFinished()
        // appOpenAd was cleared above, so isAdAvailable is false and a fresh load starts unless
        // one is in progress.
        manager.loadAd(activity, null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        manager.appOpenAd = null
        manager.isShowing = false
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message)
        callback.onAdFinished()
        manager.loadAd(activity, null)
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.")
        // Creates the shared analytics instance on first show, so the event below has a name to
        // log.
        if (AdAnalytics.instance == null) {
            AdAnalytics.instance = AdAnalytics()
        }
        val model = AdAnalytics.instance
        model?.let {
            FirebaseExtensions.logEvent(FirebaseProvider.instance.analytics(), it.eventName)
        }
    }
}
