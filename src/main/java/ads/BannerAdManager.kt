package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import services.AppServiceLocator

/**
 * One banner in [container]. Premium users get no banner and the container is hidden; so is it
 * while nothing was loaded (no unit id, no fill). Each lifecycle call has two names, one for
 * activities (onCreate...) and one for dialogs (load...).
 */
open class BannerAdManager(
    val activity: Activity,
    val container: ViewGroup?,
    val size: AdSize2,
) {
    var adView: AdView? = null
        private set

    /** The banner unit; the remote config's unless a subclass names its own. */
    protected open val unitId: String get() = AdUnits.banner

    var isLoaded = false
        private set

    fun load() {
        val isPremium = AppServiceLocator.getInstance().isPremium()
        if (isPremium || unitId.isBlank() || activity.isFinishing) {
            container?.visibility = View.GONE
            return
        }
        if (adView != null) return
        val view = AdView(activity)
        view.setAdSize(size.adSize)
        view.adUnitId = unitId
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                isLoaded = true
                container?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoaded = false
                container?.visibility = View.GONE
            }
        }
        adView = view
        container?.let {
            it.removeAllViews()
            it.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Hidden until an ad arrives, so an empty slot takes no room.
            it.visibility = View.GONE
        }
        view.loadAd(AdRequest.Builder().build())
    }

    fun pause() {
        adView?.pause()
    }

    fun resume() {
        if (AppServiceLocator.getInstance().isPremium()) {
            // Bought while this screen was open: the banner goes away.
            container?.visibility = View.GONE
        }
        adView?.resume()
    }

    fun destroy() {
        adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        adView = null
        isLoaded = false
    }

    fun onCreate() = load()
    fun onPause() = pause()
    fun onResume() = resume()
    fun onDestroy() = destroy()
}
