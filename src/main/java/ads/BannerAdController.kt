package ads

import android.app.Activity
import android.view.ViewGroup

/** A [BannerAdManager] for a given banner unit ([adUnitId]) rather than the remote config's. */
class BannerAdController(
    activity: Activity,
    container: ViewGroup?,
    size: AdSize2,
    private val adUnitId: String,
) : BannerAdManager(activity, container, size) {
    override val unitId: String get() = adUnitId
}
