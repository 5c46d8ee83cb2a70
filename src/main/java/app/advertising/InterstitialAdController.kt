package app.advertising

import android.app.Activity
import app.callbacks.BooleanCallback

/** One interstitial ad slot: load it, ask whether it is ready or on screen, show it. */
interface InterstitialAdController {
    fun isLoaded(): Boolean

    /** Shows the loaded ad; [callback] gets true when it was shown and closed, false otherwise. */
    fun show(activity: Activity, callback: BooleanCallback)

    fun isShowing(): Boolean

    /** Starts a load; [callback] gets true when an ad was loaded, false on failure (no fill...). */
    fun loadAd(activity: Activity, callback: BooleanCallback?)
}
