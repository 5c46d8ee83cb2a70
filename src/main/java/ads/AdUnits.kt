package ads

import app.startup.AdConfigImpl

/** The ad unit ids from the remote config ([AdManager.adConfig]); empty while none arrived. */
object AdUnits {
    private val config: AdConfigImpl? get() = AdManager.adConfig as? AdConfigImpl

    val banner: String get() = config?.bannerAdsId.orEmpty()
    val interstitial: String get() = config?.interstitialAdsId.orEmpty()
    val appOpen: String get() = config?.openAppAdsId.orEmpty()
}
