package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import startup.StartupCallbacks
import app.callbacks.BooleanCallback
import app.config.AdConfig
import com.google.android.gms.ads.AdView
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import services.AppServiceLocator

/**
 * The app's full-screen and banner ads as the screens see them. Every call that shows an ad ends by
 * calling its callback, at once when no ad can be shown (premium user, nothing loaded), so a flow
 * never waits on an ad. The implementation is [AdManagerImpl].
 */
abstract class AdManager {
    /** Takes the banner loaded ahead for the next screen, if one was loaded; null otherwise. */
    abstract fun popPreloadedBanner(): AdView?

    /** Loads the ads the first screens show (the interstitial, a banner); [onDone] runs when the load ends. */
    abstract fun preloadSplash(locator: AppServiceLocator, onDone: () -> Unit)

    /** For a returning user: loads the app-open ad; [onDone] runs when the load ends. */
    abstract fun preloadSplashRecurringUser(activity: Activity, onDone: () -> Unit)

    /**
     * Shows the returning user's app-open ad on the splash (the app-open source's own show flow), then
     * runs [onDone]: at once for a premium user, or when no ad is ready (the source loads one meanwhile).
     */
    abstract fun showAppOpen(activity: SplashActivity, onDone: () -> Unit)

    /** Readies the interstitial for [activity] (starts its load for a free user). */
    abstract fun init(activity: Activity)

    /** The same as [init]. */
    fun attach(activity: Activity) = init(activity)

    /** The same as [init]. */
    fun initialize(activity: Activity) = init(activity)

    /** Starts the ad SDK once the remote ad config is set (SwitchLambda kind 2). */
    fun initialize(context: Context, callbacks: StartupCallbacks) = MobileAds.initialize(context)

    /** Shows the interstitial if one is ready, then runs [onDone]. */
    abstract fun show(activity: Activity, onDone: (() -> Unit)? = null)

    /** The same as [show]. */
    fun showAd(activity: Activity, onDone: () -> Unit) = show(activity, onDone)

    /** Shows the interstitial if one is ready; [callback] gets whether one was shown. */
    abstract fun showInterstitial(activity: Activity, callback: BooleanCallback)

    /** The same as [showInterstitial]. */
    fun showInterstitialAd(activity: Activity, callback: BooleanCallback) = showInterstitial(activity, callback)

    companion object {
        /** The remote ad config (an [app.startup.AdConfigImpl]: the unit ids); null until it arrives. */
        @JvmStatic
        @Volatile
        var adConfig: AdConfig? = null
    }
}
