// Stand-in for the AppLovin MAX native ad view (ad SDK, not served). Only the static click hook that
// the merged click class a_2 calls (kind 0) is written; with no ad behind it, a click does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {

    private MaxNativeAdView() {
    }

    /** A click on a view of the native ad: the stand-in has no ad to report it to. */
    public static void b(MaxNativeAd ad, View view) {
    }
}
