/*
 * Takes the outcome of an AppOpenAd.load started by AppOpenAdManager.loadAd, clearing the
 * manager's loading flag and running the caller's optional Action on success or failure alike.
 */
package app.ads.appopen

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.internal.measurement.f5_2
import util.Action

class AppOpenLoadCallback(
    val manager: AppOpenAdManager,
    val callback: Action?
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error.
        manager.isLoading = false
        callback?.invoke()
        Log.d("AppOpenAdManager", "onAdFailedToLoad: ${loadAdError.message}")
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        manager.isLoading = false
        // isAdAvailable measures the ad's age against this value and accepts the ad for under four
        // hours.
        manager.loadTime = f5_2.h()
        callback?.invoke()
        Log.d("AppOpenAdManager", "onAdLoaded.")
    }
}
