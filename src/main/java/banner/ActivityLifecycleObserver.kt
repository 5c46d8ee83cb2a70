package banner

import ads.AdSize2
import ads.BannerAdManager
import android.app.Activity
import android.view.ViewGroup
import com.tvcast.chromecast.tv.syleto.R

/**
 * The banner of a cast screen ([activity]) in its adContainer, kept in step with the screen: loaded
 * on [start] (nothing for a premium user), paused, resumed and released with it. The container is
 * looked up on first use, so the screen's views must exist by then.
 */
class ActivityLifecycleObserver(val activity: Activity, val adSize: AdSize2) {
    val banner by lazy {
        BannerAdManager(activity, activity.findViewById<ViewGroup?>(R.id.adContainer), adSize)
    }

    fun start() = banner.load()
    fun pause() = banner.pause()
    fun resume() = banner.resume()
    fun destroy() = banner.destroy()
}
