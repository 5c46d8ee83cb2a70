/*
 * Loads and shows a single interstitial ad. loadAd builds a fresh request for the placement's ad
 * unit and passes this manager to AdLoadCallback, which fills or clears interstitialAd. isLoaded
 * only checks that field, and show needs a stored ad before it does anything.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.advertising.AdResultCallback
import app.advertising.InterstitialAdController
import app.callbacks.BooleanCallback
import app.config.AdConfig
import app.placement.AdPlacement
import com.google.ads.mediation.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.messaging.j_2

class InterstitialAdManager(
    @JvmField val context: Context,
    @JvmField val adConfig: AdConfig
) : InterstitialAdController {
    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var showing = false

    override fun isLoaded(): Boolean {
        return interstitialAd != null
    }

    override fun show(activity: Activity, callback: BooleanCallback) {
        val ad = interstitialAd
        // With no ad stored, the callback gets false at once and nothing is shown.
        if (ad == null) {
            (callback as AdResultCallback).invoke(false)
            return
        }
        // Both listeners are set before show is called, so they are in place when the ad starts.
        ad.fullScreenContentCallback = d_2(this, callback as AdResultCallback)
        interstitialAd?.onPaidEventListener = j_2(this, 5)
        interstitialAd?.show(activity)
    }

    override fun isShowing(): Boolean {
        return showing
    }

    override fun loadAd(activity: Activity, callback: BooleanCallback?) {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = (adConfig as AdPlacement).adUnitId
        InterstitialAd.load(context, adUnitId, adRequest, AdLoadCallback(this, callback))
    }
}
