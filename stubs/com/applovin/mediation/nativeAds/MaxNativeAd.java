// Stand-in for the AppLovin MAX native ad (ad SDK, not served): a plain object with no ad behind it.
// The merged click class a_2 (kind 0) passes it to MaxNativeAdView.b.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
