/*
 * Hands the interstitial calls to an InterstitialAdManager built on a placement whose unit id is
 * read from AdUnits. Only loading is gated here; showing and the status checks pass straight
 * through to the manager.
 */
package app.startup

import ads.AdUnits
import android.app.Activity
import android.content.Context
import app.advertising.InterstitialAdController
import app.ads.InterstitialAdManager
import app.callbacks.BooleanCallback
import app.placement.AdPlacement
import com.syleto.tvcast.model.model.AppPreferences
import services.AppServiceLocator

/**
 * The app's interstitial: the AdMob interstitial on the remote config's unit. Premium users, and an
 * app with no unit configured, load nothing.
 */
class AdPlan(val context: Context, val appPreferences: AppPreferences) : InterstitialAdController {
    /**
     * The getter reads AdUnits.interstitial on every access, so a unit set after this object is
     * built is still seen by the check in loadAd.
     */
    private val placement = object : AdPlacement {
        override val adUnitId: String get() = AdUnits.interstitial
    }

    val manager = InterstitialAdManager(context, placement)

    override fun isLoaded(): Boolean = manager.isLoaded()

    override fun show(activity: Activity, callback: BooleanCallback) = manager.show(activity, callback)

    override fun isShowing(): Boolean = manager.isShowing()

    override fun loadAd(activity: Activity, callback: BooleanCallback?) {
        if (AppServiceLocator.getInstance().isPremium() || placement.adUnitId.isBlank()) {
            callback?.invoke(false)
            return
        }
        manager.loadAd(activity, callback)
    }
}
