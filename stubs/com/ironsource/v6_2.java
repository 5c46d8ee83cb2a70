// Stand-in for the ironSource / LevelPlay ads SDK (shrinker-named interstitial callback holder): the ad info and listener its runnables read.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class v6_2 {
    public AdInfo a;
    public LevelPlayInterstitialListener d;
}
