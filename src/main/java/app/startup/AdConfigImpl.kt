package app.startup

import app.config.AdConfig

/**
 * The ad unit ids that the remote config hands the app (read by [AdConfigSerializer]). [seen] has
 * bit n set for each of the config's elements that was present. A null id means that slot has no
 * unit, and nothing is loaded for it.
 */
data class AdConfigImpl(
    val seen: Int = 0,
    val openAppAdsId: String? = null,
    val bannerAdsId: String? = null,
    val interstitialAdsId: String? = null,
) : AdConfig
