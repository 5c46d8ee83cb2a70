// Stand-in for the ads library's merged statics: bannerConfig(settings) gives the banner's ad unit
// config from the screen's ad settings. Ads are not served in this build, so there is none (null).
package adapters

import adunits.AdUnitConfig

object BindingAdapters {
    @JvmStatic
    fun bannerConfig(settings: Any?): AdUnitConfig? = null
}
