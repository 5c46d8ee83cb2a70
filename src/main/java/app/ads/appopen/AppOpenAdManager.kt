package app.ads.appopen

import app.ads.AdProvider as FullScreenAdManager
import android.content.Context
import android.util.Log
import app.placement.AdPlacement
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.internal.measurement.f5_2
import com.google.firebase.messaging.j_2
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import app.config.AdConfig
import splash.SplashAdListener
import util.Action

/**
 * Loads and shows app open ads.
 */
class AppOpenAdManager(val context: Context, val adConfig: AdConfig) : FullScreenAdManager {
    var appOpenAd: AppOpenAd? = null
    var isLoading = false
    var isShowing = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    var loadTime: Long = 0

    /** Check if ad exists and was loaded less than four hours ago. */
    override fun isAdAvailable(): Boolean {
        // 4 * 3600000 = 14,400,000, measured against loadTime; an older ad counts as missing.
        return appOpenAd != null && f5_2.h() - loadTime < (4 * 3600000)
    }

    /** Shows the ad if one isn't already showing. */
    override fun showAd(activity: SplashActivity, callback: SplashAdListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
            // The caller is released at once instead of waiting; the ad loaded now serves a later
            // call.
            callback.onAdFinished()
            loadAd(activity, null)
            return
        }
        Log.d("AppOpenAdManager", "Will show ad.")
        appOpenAd!!.fullScreenContentCallback =
            AppOpenShowCallback(this@AppOpenAdManager, callback, activity)
        appOpenAd?.onPaidEventListener = j_2(this, 3)
        // Set before show so a second call while the ad is on screen returns early; the show
        // callback clears it.
        isShowing = true
        appOpenAd!!.show(activity)
    }

    /** Request an ad. */
    override fun loadAd(context: Context, callback: Action?) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            callback?.invoke()
            return
        }
        isLoading = true
        val request = AdRequest.Builder().build()
        // adConfig must be an AppAdConfig here; any other type throws ClassCastException.
        AppOpenAd.load(
            context, (adConfig as AdPlacement).adUnitId, request, AppOpenLoadCallback(this, callback)
        )
    }
}
