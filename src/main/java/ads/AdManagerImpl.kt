package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.AdProvider
import app.advertising.InterstitialAdController
import app.callbacks.BooleanCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.syleto.tvcast.ui.intro.activity.SplashActivity
import services.AppServiceLocator
import splash.SplashAdListener

/**
 * The app's [AdManager]: [interstitial] is the interstitial slot, [appOpen] the app-open ad, [reward]
 * the rewarded ad (no screen shows one through this manager). Premium users get no ad: every call
 * answers at once.
 */
class AdManagerImpl(
    val context: Context,
    val interstitial: InterstitialAdController,
    val appOpen: AppOpenAdSource,
    val reward: Any?,
) : AdManager() {
    val appOpenPolicy = AppOpenPolicy()

    val adDisplayState = AdDisplayState()

    private val mainHandler = Handler(Looper.getMainLooper())

    private var preloadedBanner: AdView? = null

    private var loading = false

    private fun isPremium(): Boolean = AppServiceLocator.getInstance().isPremium()

    override fun popPreloadedBanner(): AdView? {
        val banner = preloadedBanner
        preloadedBanner = null
        return banner
    }

    override fun preloadSplash(locator: AppServiceLocator, onDone: () -> Unit) {
        if (locator.isPremium()) {
            onDone()
            return
        }
        preloadBanner()
        // Asked from the splash screen's onCreate: by the next main-loop turn it is the resumed one.
        mainHandler.post {
            val activity = locator.topActivity?.get()
            if (activity == null || activity.isFinishing) {
                onDone()
            } else {
                loadInterstitial(activity) { onDone() }
            }
        }
    }

    override fun preloadSplashRecurringUser(activity: Activity, onDone: () -> Unit) {
        if (isPremium() || AdUnits.appOpen.isBlank()) {
            onDone()
            return
        }
        appOpen.loadAd(activity, onDone)
    }

    override fun showAppOpen(activity: SplashActivity, onDone: () -> Unit) {
        val source = appOpen as? AdProvider
        if (isPremium() || source == null) {
            onDone()
            return
        }
        source.showAd(activity, object : SplashAdListener {
            override fun onAdFinished() = onDone()
        })
    }

    override fun init(activity: Activity) {
        if (isPremium()) return
        loadInterstitial(activity, null)
    }

    override fun show(activity: Activity, onDone: (() -> Unit)?) {
        showInterstitial(activity) { onDone?.invoke() }
    }

    override fun showInterstitial(activity: Activity, callback: BooleanCallback) {
        if (isPremium() || adDisplayState.isShowing || activity.isFinishing || !interstitial.isLoaded()) {
            callback(false)
            // Ready the next one while the flow goes on.
            if (!isPremium() && !activity.isFinishing) loadInterstitial(activity, null)
            return
        }
        adDisplayState.isShowing = true
        interstitial.show(activity) { shown ->
            adDisplayState.isShowing = false
            callback(shown)
            if (!activity.isFinishing) loadInterstitial(activity, null)
        }
    }

    /** Loads the interstitial unless one is ready or loading; [onDone] gets whether one is ready. */
    private fun loadInterstitial(activity: Activity, onDone: BooleanCallback?) {
        if (interstitial.isLoaded()) {
            onDone?.invoke(true)
            return
        }
        if (loading) {
            onDone?.invoke(false)
            return
        }
        loading = true
        interstitial.loadAd(activity) { loaded ->
            loading = false
            onDone?.invoke(loaded)
        }
    }

    /** Loads a banner for the first screen; it is kept only once it has loaded. */
    private fun preloadBanner() {
        val unitId = AdUnits.banner
        if (unitId.isBlank() || preloadedBanner != null) return
        mainHandler.post {
            val view = AdView(context)
            view.setAdSize(AdSize2.SMALL.adSize)
            view.adUnitId = unitId
            view.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    preloadedBanner = view
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    view.destroy()
                }
            }
            view.loadAd(AdRequest.Builder().build())
        }
    }
}
