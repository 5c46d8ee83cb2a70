package utils

import ads.AdSize2
import com.syleto.tvcast.model.model.AppPreferences

/** The banner size for a banner screen: the standard one (the settings hold no banner choice). */
@Suppress("UNUSED_PARAMETER")
fun bannerOptionsOf(preferences: AppPreferences): AdSize2 = AdSize2.SMALL
