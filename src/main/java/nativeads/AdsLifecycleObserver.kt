package nativeads

import ads.AdManager
import ads.AdSize2
import ads.BannerAdManager
import android.app.Activity
import android.view.ViewGroup

/**
 * The ad of a player screen ([activity]), kept in step with its lifecycle: loaded on [onCreate] for
 * a free user, paused, resumed and released with the screen. [adManager] is the screen's manager of
 * full-screen ads. The ad goes into [container] when one is given.
 */
class AdsLifecycleObserver @JvmOverloads constructor(
    val activity: Activity,
    val adManager: AdManager,
    val adSize: AdSize2,
    container: ViewGroup? = null,
) {
    val banner = BannerAdManager(activity, container, adSize)

    fun onCreate() = banner.onCreate()
    fun onPause() = banner.onPause()
    fun onResume() = banner.onResume()
    fun onDestroy() = banner.onDestroy()
}
