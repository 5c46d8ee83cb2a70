package ads

import com.google.android.gms.ads.AdSize

/** The banner sizes the screens ask for: a standard banner, a large banner, a medium rectangle. */
enum class AdSize2(val adSize: AdSize) {
    SMALL(AdSize.BANNER),
    MEDIUM(AdSize.LARGE_BANNER),
    LARGE(AdSize.MEDIUM_RECTANGLE),
}
