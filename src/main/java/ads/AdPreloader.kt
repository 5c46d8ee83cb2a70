package ads

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.InterstitialAdManager
import app.callbacks.BooleanCallback
import app.placement.AdPlacement

/**
 * Hands out interstitial slots that are loaded ahead of the moment a screen shows them. Premium
 * users ([isPremium]) get slots that never load.
 */
class AdPreloader(val application: Application, private val isPremium: () -> Boolean) {

    /** An interstitial slot owned by one screen: it loads on [preload] and is let go when the screen ends. */
    inner class PreloadedInterstitial(
        val activity: Activity,
        lifecycle: Lifecycle,
        val nativeAdObject: Any?,
    ) : LifecycleEventObserver {
        private val placement = object : AdPlacement {
            override val adUnitId: String get() = AdUnits.interstitial
        }
        val manager = InterstitialAdManager(activity, placement)
        private var loading = false

        init {
            lifecycle.addObserver(this)
        }

        fun isLoaded(): Boolean = manager.isLoaded()

        fun preload(callback: BooleanCallback? = null) {
            if (isPremium() || placement.adUnitId.isBlank() || manager.isLoaded() || loading) {
                callback?.invoke(manager.isLoaded())
                return
            }
            loading = true
            manager.loadAd(activity) { loaded ->
                loading = false
                callback?.invoke(loaded)
            }
        }

        /** Shows the slot's ad if it is ready; [callback] gets whether one was shown. */
        fun show(callback: BooleanCallback) {
            if (isPremium() || !manager.isLoaded()) {
                callback(false)
                return
            }
            manager.show(activity, callback)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                manager.interstitialAd = null
            }
        }
    }

    /** A slot for [activity], tied to [lifecycle]; it starts loading at once when [shouldPreload]. */
    fun getInterstitialAdv2(
        activity: Activity,
        lifecycle: Lifecycle,
        nativeAdObject: Any? = null,
        shouldPreload: Boolean = true,
    ): PreloadedInterstitial {
        val slot = PreloadedInterstitial(activity, lifecycle, nativeAdObject)
        if (shouldPreload) slot.preload()
        return slot
    }
}
