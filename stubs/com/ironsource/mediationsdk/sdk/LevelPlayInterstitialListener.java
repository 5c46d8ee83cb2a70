// Stand-in for the ironSource / LevelPlay ads SDK: LevelPlay interstitial listener (the members its callers call).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayInterstitialListener {
    void onAdReady(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);
}
