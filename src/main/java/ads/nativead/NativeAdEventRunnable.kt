package ads.nativead

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

/**
 * Runnable used to forward native ad events to the ad's interaction listener.
 *
 * [eventType] == 0 → onAdImpression
 * any other [eventType] → onAdClicked
 */
class NativeAdEventRunnable(
    ad: LevelPlayNativeAd,
    info: AdInfo,
    private val eventType: Int
) : Runnable {

    private val ad: LevelPlayNativeAd = ad
    private val adInfo: AdInfo = info

    /**
     * The listener is read only when this runs, not when it is built; if it is null the event is
     * dropped.
     */
    override fun run() {
        when (eventType) {
            0 -> {
                val listener = ad.c
                listener?.onAdImpression(ad, adInfo)
            }
            else -> {
                val listener = ad.c
                listener?.onAdClicked(ad, adInfo)
            }
        }
    }
}
