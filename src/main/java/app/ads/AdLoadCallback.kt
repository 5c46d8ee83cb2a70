/*
 * Stores the result of an interstitial load on the owning manager, setting interstitialAd on
 * success and clearing it on failure, then tells the optional callback true or false.
 */
package app.ads

import android.util.Log
import app.callbacks.BooleanCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadCallback(
    @JvmField val owner: InterstitialAdManager,
    callback: BooleanCallback?
) : InterstitialAdLoadCallback() {
    @JvmField
    val callback: BooleanCallback? = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The field is cleared before the callback runs, so isLoaded already reports false when
        // the callback hears false.
        owner.interstitialAd = null
        Log.d(
            "BaseInterstitialAdImpl",
            "domain: " + adError.domain + ", code: " + adError.code + ", message: " + adError.message
        )
        callback?.invoke(false)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        owner.interstitialAd = ad
        callback?.invoke(true)
    }
}
