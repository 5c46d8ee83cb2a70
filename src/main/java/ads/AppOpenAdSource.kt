package ads

import android.content.Context

/** The app-open ad: loaded ahead and shown by the splash screen. */
interface AppOpenAdSource {
    fun isAdAvailable(): Boolean

    /** Starts a load; [callback] runs when it ends, whether or not an ad was loaded. */
    fun loadAd(context: Context, callback: (() -> Unit)?)
}
